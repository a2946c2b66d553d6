/*
 * Stand-in for Synthetica's button painter: turns the Synth call into Synthetica's form.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class ButtonPainter extends PlainPainter {
  @Override
  public void paintButtonBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    JComponent c = ctx.getComponent();
    paintButtonBackground(c, new SyntheticaState(ctx.getComponentState()), null, 0, g, x, y, w, h);
  }

  /**
   * Ignores state, str and param and paints one plain fill, where Synthetica's painter varies its
   * look by state.
   */
  public void paintButtonBackground(JComponent c, SyntheticaState state, String str, int param, Graphics g,
      int x, int y, int w, int h) {
    fill(c, c.getBackground(), g, x, y, w, h);
  }
}
