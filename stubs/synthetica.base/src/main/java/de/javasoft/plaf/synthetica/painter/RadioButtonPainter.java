/*
 * Stand-in for Synthetica's radio button painter: a plain fill.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Graphics;

import javax.swing.plaf.synth.SynthContext;

public class RadioButtonPainter extends PlainPainter {
  @Override
  public void paintRadioButtonBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    fill(ctx.getComponent(), ctx.getComponent().getBackground(), g, x, y, w, h);
  }
}
