/*
 * Stand-in for Synthetica's progress bar painter: plain fills of the background and the bar.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class ProgressBarPainter extends PlainPainter {
  @Override
  public void paintProgressBarBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    paintProgressBarBackground(ctx, g, x, y, w, h, false);
  }

  /**
   * The stand-in paints the same plain fill from the background and the border pass.
   */
  public void paintProgressBarBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h, boolean border) {
    fill(ctx.getComponent(), ctx.getComponent().getBackground(), g, x, y, w, h);
  }

  @Override
  public void paintProgressBarForeground(SynthContext ctx, Graphics g, int x, int y, int w, int h, int orientation) {
    JComponent c = ctx.getComponent();
    fill(c, c.getForeground(), g, x, y, w, h);
  }
}
