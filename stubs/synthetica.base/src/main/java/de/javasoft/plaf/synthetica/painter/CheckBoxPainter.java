/*
 * Stand-in for Synthetica's check box painter: a plain fill.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Graphics;

import javax.swing.plaf.synth.SynthContext;

public class CheckBoxPainter extends PlainPainter {
  @Override
  public void paintCheckBoxBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    fill(ctx.getComponent(), ctx.getComponent().getBackground(), g, x, y, w, h);
  }
}
