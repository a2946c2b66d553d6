/*
 * Stand-in for Synthetica's split pane painter: a plain grip on the divider.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Graphics;

import javax.swing.JSplitPane;
import javax.swing.plaf.synth.SynthContext;

public class SplitPanePainter extends PlainPainter {
  private static final SplitPanePainter INSTANCE = new SplitPanePainter();

  public static SplitPanePainter getInstance() {
    return INSTANCE;
  }

  @Override
  public void paintSplitPaneDividerForeground(SynthContext ctx, Graphics g, int x, int y, int w, int h,
      int orientation) {
    paintGrip(g, x, y, w, h, orientation == JSplitPane.HORIZONTAL_SPLIT);
  }
}
