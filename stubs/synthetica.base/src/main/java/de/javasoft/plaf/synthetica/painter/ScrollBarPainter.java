/*
 * Stand-in for Synthetica's scroll bar painter: a plain track fill.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Graphics;

import javax.swing.plaf.synth.SynthContext;

public class ScrollBarPainter extends PlainPainter {
  @Override
  public void paintScrollBarTrackBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    fill(ctx.getComponent(), ctx.getComponent().getBackground(), g, x, y, w, h);
  }
}
