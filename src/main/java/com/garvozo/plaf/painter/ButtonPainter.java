/*
 * Paints button backgrounds with a state-adjusted color. ComponentColorUtil may store a lightened
 * or faded background in the component's Synthetica background property before the superclass
 * paints. The previous property value is put back afterwards.
 */
package com.garvozo.plaf.painter;

public class ButtonPainter extends de.javasoft.plaf.synthetica.painter.ButtonPainter
{
  @Override
  public void paintButtonBackground(
      javax.swing.JComponent component,
      de.javasoft.plaf.synthetica.SyntheticaState state,
      java.lang.String str,
      int param,
      java.awt.Graphics g,
      int x,
      int y,
      int width,
      int height) {
    // Temporarily override the background for this paint, then restore the previous value
    Object o = component.getClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND);
    // The base color is read before the property is overwritten.
    ComponentColorUtil.setComponentBackground(component, state, getSyntheticaBackgroundColor(component));
    super.paintButtonBackground(component, state, str, param, g, x, y, width, height);
    component.putClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND, o);
  }
}
