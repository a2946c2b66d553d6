/*
 * Stand-in for Synthetica's root pane painter: turns the Synth border call into Synthetica's
 * form. JDK Synth has no decorated title pane, so nothing here calls the title pane background.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JRootPane;
import javax.swing.plaf.synth.SynthContext;

public class RootPanePainter extends PlainPainter {
  @Override
  public void paintRootPaneBorder(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    paintRootPaneBorder((JRootPane) ctx.getComponent(), new SyntheticaState(ctx.getComponentState()), g, x, y, w, h);
  }

  public void paintRootPaneBorder(JRootPane pane, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    fill(pane, pane.getBackground(), g, x, y, w, h);
  }

  public void paintTitlePaneBackground(JRootPane pane, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    fill(pane, pane.getBackground(), g, x, y, w, h);
  }
}
