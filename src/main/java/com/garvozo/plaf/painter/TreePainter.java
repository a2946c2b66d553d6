/*
 * Paints a tree cell's selection background only when the cell is in the SELECTED state. Depending
 * on a client property, it fills either the full area passed in or just the bounds of the nearest
 * node's path.
 */
package com.garvozo.plaf.painter;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class TreePainter extends de.javasoft.plaf.synthetica.painter.TreePainter {
    @Override
    public void paintTreeCellBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JComponent c = context.getComponent();
        // Unselected cells get nothing painted here.
        if ((context.getComponentState() & SynthConstants.SELECTED)>0) {
            boolean isFullWidthBg = (Boolean) SyntheticaLookAndFeel.getClientProperty("IgnitionTreeSelectionBackground.fullWidth",
    		         c, true);
            Color bg = (Color) c.getClientProperty("IgnitionTreeSelectionBackground");
            // A UIResource colour counts as a look-and-feel default rather than one set by the
            // application, so it is replaced by Tree.selectionBackground, as is a missing value.
            if (bg==null || bg instanceof UIResource) {
                bg = SyntheticaLookAndFeel.getColor("Tree.selectionBackground", c);
            }
            g.setColor(bg);

            if(isFullWidthBg) {
                g.fillRect(x, y, w, h);
            } else {
            	JTree tree = (JTree)c;
            	// This branch casts the component to JTree and fills only the bounds of the path
            	// nearest (x,y), so the highlight covers the node itself rather than the whole row
            	// width.
            	Rectangle cellRect = tree.getPathBounds(tree.getClosestPathForLocation(x, y));
            	g.fillRect(cellRect.x, cellRect.y, cellRect.width, cellRect.height);
            }
        }
    }
}
