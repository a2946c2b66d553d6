/*
 * Paints the toolbar grip with the inherited Synthetica painter, then overlays a red stripe one
 * display-scaled pixel thick along the handle's leading edge.
 */
package com.garvozo.plaf.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.util.HiDpi;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

public class ToolBarHandlePainter extends de.javasoft.plaf.synthetica.painter.ToolBarHandlePainter {

    @Override
    public void paintHandle(JComponent c, SyntheticaState state, int orientation, Graphics g, int x, int y, int w, int h) {
        super.paintHandle(c, state, orientation, g, x, y, w, h);

        // HiDpi.scale(1) converts one logical pixel to the current display scale, so the stripe
        // keeps the same visual thickness on high-density screens.
        int s = HiDpi.scale(1);

        g.setColor(Color.RED);

        // A horizontal toolbar gets a vertical stripe down the left edge at full height; any other
        // orientation gets a horizontal stripe across the top at full width.
        if (orientation == SwingConstants.HORIZONTAL) {
            g.fillRect(x, y, s, h);
        } else {
            g.fillRect(x, y, w, s);
        }
    }
}
