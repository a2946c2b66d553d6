/*
 * Paints toggle button backgrounds with the state-adjusted color from ComponentColorUtil. That
 * color is stored in the Synthetica background property only for the superclass call, then the
 * previous value is restored.
 */
package com.garvozo.plaf.painter;

public class ToggleButtonPainter extends de.javasoft.plaf.synthetica.painter.ToggleButtonPainter
{
  @Override
  public void paintToggleButtonBackground(
      javax.swing.JComponent c,
      de.javasoft.plaf.synthetica.SyntheticaState state,
      java.lang.String str,
      java.awt.Graphics g,
      int x,
      int y,
      int w,
      int h) {
    // Temporarily override the background for this paint, then restore the previous value
    Object o = c.getClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND);
    ComponentColorUtil.setComponentBackground(c, state, getSyntheticaBackgroundColor(c));

    super.paintToggleButtonBackground(c, state, str, g, x, y, w, h);

    c.putClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND, o);
  }
}
