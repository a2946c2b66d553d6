/*
 * Paints scroll bar arrow buttons with the standard background plus two lines in
 * ScrollBarPainter's line color, matching the track lines. Only buttons named "ScrollBar.button"
 * get the lines, and their parent is cast to JScrollBar.
 */
package com.garvozo.plaf.painter;

import de.javasoft.plaf.synthetica.util.HiDpi;

import java.awt.Graphics;

import javax.swing.JScrollBar;
import javax.swing.plaf.synth.SynthContext;

public class ArrowButtonPainter extends de.javasoft.plaf.synthetica.painter.ArrowButtonPainter
{
  @Override
  public void paintArrowButtonBackground(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
    super.paintArrowButtonBackground(ctx, g, x, y, width, height);

    if ("ScrollBar.button".equals(ctx.getComponent().getName())) {

      JScrollBar sb = (JScrollBar) ctx.getComponent().getParent();

      int ori = sb.getOrientation();
      int lineweight = HiDpi.scale(1);

      g.setColor(ScrollBarPainter.LINE_COLOR);

      // Vertical bars get lines on the left and right edges; horizontal bars get them on the top
      // and bottom.
      if (ori == javax.swing.SwingConstants.VERTICAL) {
        g.fillRect(x, y, lineweight, height);
        g.fillRect(x + width - lineweight, y, lineweight, height);
      } else {
        g.fillRect(x, y, width, lineweight);
        g.fillRect(x, y + height - lineweight, width, lineweight);
      }
    }
  }
}
