/*
 * Paints check box backgrounds with the same temporary color adjustment as the button painters.
 * The Synth component state is wrapped in a SyntheticaState, ComponentColorUtil may store an
 * adjusted background property, the superclass paints, and the old property value is restored.
 */
package com.garvozo.plaf.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class CheckBoxPainter extends de.javasoft.plaf.synthetica.painter.CheckBoxPainter
{
  @Override
  public void paintCheckBoxBackground(SynthContext synthContext, Graphics graphics, int x, int y, int w, int h) {
    // Temporarily override the background for this paint, then restore the previous value
    JComponent component = synthContext.getComponent();
    Object o = component.getClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND);
    ComponentColorUtil.setComponentBackground(
        component,
        new SyntheticaState(synthContext.getComponentState()),
        getSyntheticaBackgroundColor(component));
    super.paintCheckBoxBackground(synthContext, graphics, x, y, w, h);
    component.putClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND, o);
  }
}
