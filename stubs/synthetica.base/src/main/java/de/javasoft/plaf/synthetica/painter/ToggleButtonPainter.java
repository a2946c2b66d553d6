/*
 * Stand-in for Synthetica's toggle button painter: turns the Synth call into Synthetica's form.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class ToggleButtonPainter extends PlainPainter {
  @Override
  public void paintToggleButtonBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    paintToggleButtonBackground(ctx.getComponent(), new SyntheticaState(ctx.getComponentState()), null, g, x, y, w, h);
  }

  public void paintToggleButtonBackground(JComponent c, SyntheticaState state, String str, Graphics g,
      int x, int y, int w, int h) {
    // This stub ignores state and the string, where Synthetica paints a theme image by state.
    fill(c, c.getBackground(), g, x, y, w, h);
  }
}
