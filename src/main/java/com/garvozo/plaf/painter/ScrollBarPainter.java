/*
 * Draws the standard scroll bar track, then two lines along its long edges: left and right for
 * vertical bars, top and bottom for horizontal ones. LINE_COLOR is public and read by
 * ArrowButtonPainter, so the arrow buttons carry the same lines.
 */
package com.garvozo.plaf.painter;

import de.javasoft.plaf.synthetica.util.HiDpi;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JScrollBar;
import javax.swing.plaf.synth.SynthContext;

public class ScrollBarPainter extends de.javasoft.plaf.synthetica.painter.ScrollBarPainter
{
  public static Color LINE_COLOR = new Color(0xc0c5ca);

  @Override
  public void paintScrollBarTrackBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    super.paintScrollBarTrackBackground(ctx, g, x, y, w, h);

    JScrollBar sb = (JScrollBar) ctx.getComponent();

    int ori = sb.getOrientation();
    // The line thickness follows HiDpi scaling; the second line ends at the far edge.
    int lineweight = HiDpi.scale(1);

    g.setColor(LINE_COLOR);

    if (ori == javax.swing.SwingConstants.VERTICAL) {
      g.fillRect(x, y, lineweight, h);
      g.fillRect(x + w - lineweight, y, lineweight, h);
    } else {
      g.fillRect(x, y, w, lineweight);
      g.fillRect(x, y + h - lineweight, w, lineweight);
    }
  }
}
