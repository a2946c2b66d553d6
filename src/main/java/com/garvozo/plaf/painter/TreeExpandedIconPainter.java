/*
 * Paints the arrow beside an expanded tree node in the same two passes as the collapsed icon. A
 * padded background rectangle comes first, then a triangle pointing down. Colours follow the same
 * rule: selection colours only for a selected row with full-width selection on, otherwise the tree
 * background and ARROW_FG. The downward shape needs no text-direction handling.
 */
package com.garvozo.plaf.painter;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.painter.SyntheticaBasicIconPainter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.plaf.synth.SynthContext;

/**
 * Icon that is displayed next to an expanded tree node.
 */
public class TreeExpandedIconPainter extends SyntheticaBasicIconPainter {
    private static Color ARROW_FG = new Color(0x829db3);

    public TreeExpandedIconPainter() {
        // The two size arguments are swapped relative to the collapsed icon, matching the triangle
        // turned on its side.
        super(null, 9, 5);
    }

    @Override
    public void paint2D(SynthContext context, Graphics2D g, float x, float y, float w, float h) {
        JComponent component = (context == null ? null : context.getComponent());

        // draw background
        boolean isRowSelected = component instanceof JTree &&
		         ((JTree)component).getSelectionModel().isRowSelected(((JTree)component).getClosestRowForLocation((int)x, (int)y));
		// The full-width flag defaults to true when the property is unset.
		boolean isFullWidthBg = (Boolean) SyntheticaLookAndFeel.getClientProperty("IgnitionTreeSelectionBackground.fullWidth",
        		         component, true);

        // The rectangle extends one pixel past each edge; with w=9 and h=5 it spans -1..10 by
        // -1..6.
        Shape bg = createRectShape(-1, -1, w+2, h+2);
        Color selectedFgColor = SyntheticaLookAndFeel.getColor("Tree.selectionForeground", component);
        Color selectionBg = (Color)SyntheticaLookAndFeel.getClientProperty("IgnitionTreeSelectionBackground", 
	        		      component, SyntheticaLookAndFeel.getColor("Tree.selectionBackground", component));

        // A null component falls back to the Tree.background default.
        g.setPaint((isRowSelected && isFullWidthBg) ? selectionBg
                : component == null ? SyntheticaLookAndFeel.getColor("Tree.background", null) : component.getBackground());
        g.fill(bg);
        g.draw(bg);

        // draw icon
        Shape s = createShape(0, 0, w, h);
        g.setPaint((isRowSelected && isFullWidthBg) ? selectedFgColor : ARROW_FG);
        g.fill(s);
        g.draw(s);
	}

    private Shape createShape(float x, float y, float w, float h) {
        GeneralPath gp = new GeneralPath();

        gp.moveTo(x, y);
        // The tip is at the bottom middle; with w=9 and h=5 the vertices are (0,0), (4.5,5) and
        // (9,0).
        gp.lineTo(x + w/2,  y + h);
        gp.lineTo(x + w, y);

        gp.closePath();

        return gp;
    }
    /**
     * Builds a closed rectangle path from corner (x,y) with size w by h.
     */
    private Shape createRectShape(float x, float y, float w, float h){
        GeneralPath gp = new GeneralPath();
        gp.moveTo(x, y);
        gp.lineTo(x + w,  y);
        gp.lineTo(x + w,  y + h);
        gp.lineTo(x, y + h);

        gp.closePath();

        return gp;
	}

    @Override
    public int getCacheHash(SynthContext context, int state, int w, int h, String layers) {
	    // The same -1 is returned for any arguments; row selection, which changes the colours, is
	    // read in paint2D instead.
	    return -1;
	}
}
