/*
 * Stand-in for Synthetica's tool bar handle painter: the Synth icon under ToolBar.handleIcon,
 * turned into Synthetica's form, with a plain grip.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthIcon;

public class ToolBarHandlePainter implements SynthIcon {
  private static final int SIZE = 10;

  @Override
  public void paintIcon(SynthContext context, Graphics g, int x, int y, int w, int h) {
    JToolBar bar = (JToolBar) context.getComponent();
    paintHandle(bar, new SyntheticaState(context.getComponentState()), bar.getOrientation(), g, x, y, w, h);
  }

  /**
   * The handle runs along the bar's whole height when horizontal, its whole width otherwise.
   */
  @Override
  public int getIconWidth(SynthContext context) {
    JToolBar bar = (JToolBar) context.getComponent();
    return bar.getOrientation() == SwingConstants.HORIZONTAL ? SIZE : bar.getWidth();
  }

  @Override
  public int getIconHeight(SynthContext context) {
    JToolBar bar = (JToolBar) context.getComponent();
    return bar.getOrientation() == SwingConstants.HORIZONTAL ? bar.getHeight() : SIZE;
  }

  public void paintHandle(JComponent c, SyntheticaState state, int orientation, Graphics g, int x, int y, int w, int h) {
    PlainPainter.paintGrip(g, x, y, w, h, orientation == SwingConstants.HORIZONTAL);
  }
}
