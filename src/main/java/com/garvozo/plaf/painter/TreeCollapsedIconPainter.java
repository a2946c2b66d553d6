/*
 * Paints the arrow beside a collapsed tree node in two passes. The first pass covers the icon
 * area, plus one pixel on each side, with a rectangle in the row's background colour. The second
 * pass draws a triangle whose tip points in the component's text direction. Selection colours are
 * used only when the row nearest the icon is selected and the full-width selection property is on.
 * Otherwise the tree background and ARROW_FG are used.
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
 * Icon that is displayed next to a collapsed tree node.
 */
public class TreeCollapsedIconPainter extends SyntheticaBasicIconPainter {
    /**
     * Arrow fill for rows that are not shown with full-width selection; shared by every instance.
     */
    private static Color ARROW_FG = new Color(0x829db3);

    public TreeCollapsedIconPainter() {
        super(null, 5, 9);
    }

    @Override
    public void paint2D(SynthContext context, Graphics2D g, float x, float y, float w, float h) {
        JComponent component = (context == null ? null : context.getComponent());
        // Without a component, for example when painting with a null context, the arrow points as
        // in left-to-right layout.
        boolean isLtr = (component == null ? true : component.getComponentOrientation().isLeftToRight());
        
        // draw background
        boolean isRowSelected = component instanceof JTree &&
		         ((JTree)component).getSelectionModel().isRowSelected(((JTree)component).getClosestRowForLocation((int)x, (int)y));
		// When the client property is absent the flag defaults to true, so by default any selected
		// row switches both background and arrow to selection colours.
		boolean isFullWidthBg = (Boolean) SyntheticaLookAndFeel.getClientProperty("IgnitionTreeSelectionBackground.fullWidth",
        		         component, true);

        // The rectangle starts at -1 and is 2 larger than the icon, so with w=5 and h=9 it spans
        // -1..6 by -1..10, covering a one-pixel border around the arrow.
        Shape bg = createRectShape(-1, -1, w+2, h+2);
        Color selectedFgColor = SyntheticaLookAndFeel.getColor("Tree.selectionForeground", component);
        // A tree-level IgnitionTreeSelectionBackground property takes precedence; when it is
        // missing, the Tree.selectionBackground default for the component is used.
        Color selectionBg = (Color)SyntheticaLookAndFeel.getClientProperty("IgnitionTreeSelectionBackground", 
        		         component, SyntheticaLookAndFeel.getColor("Tree.selectionBackground", component));
        // With a null component there is no getBackground() to call, so the Tree.background
        // default is read instead.
        g.setPaint((isRowSelected && isFullWidthBg) ? selectionBg
                : component == null ? SyntheticaLookAndFeel.getColor("Tree.background", null) : component.getBackground());
        g.fill(bg);
        g.draw(bg);
        
        // draw icon
        Shape s = createShape(0, 0, w, h, isLtr);
        g.setPaint((isRowSelected && isFullWidthBg) ? selectedFgColor : ARROW_FG);
        g.fill(s);
        // Drawing after filling outlines the shape in the same paint, which extends the triangle
        // by the stroke width along its edges.
        g.draw(s);
	}
    
    /**
     * If LTR (default behavior):
     * 
     *   |\
     *   | \
     *   |  \
     *   |  /
     *   | /
     *   |/
     *   0
     *       
     * If RTL (mirrored component orientation):
     *    /|
     *   / |
     *  /  |
     *  \  |
     *   \ |
     *    \|
     *    0
     */
    private Shape createShape(float x, float y, float w, float h, boolean ltr) {
        GeneralPath gp = new GeneralPath();
        
        if(ltr) {
        	gp.moveTo(x, y);
        	// The tip sits at full width and half height; with w=5 and h=9 the vertices are (0,0),
        	// (5,4.5) and (0,9).
        	gp.lineTo(x + w,  y + h/2f);
        	gp.lineTo(x, y+h); // complete the triangle
        } else {
        	// The right-to-left branch mirrors the left-to-right one: with w=5 and h=9 the
        	// vertices are (5,0), (0,4.5) and (5,9).
        	gp.moveTo(x+w, y);
        	gp.lineTo(x, y + h/2f);
        	gp.lineTo(x+w, y+h); // complete the triangle
        }
        
        gp.closePath();
        
        return gp;
	}
    
    /**
     * Builds a closed axis-aligned rectangle path from corner (x,y) with size w by h.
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
	    // Every context, state and size gets the same -1, while the colours actually painted
	    // depend on the tree's row selection, which paint2D reads from the component.
	    return -1;
	}
}
