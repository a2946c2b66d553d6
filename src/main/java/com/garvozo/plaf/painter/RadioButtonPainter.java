/*
 * Paints radio button backgrounds with a state-adjusted color. The Synth state is wrapped in a
 * SyntheticaState and ComponentColorUtil may store an adjusted background property. The superclass
 * then paints, and the previous property value is restored so the override lasts only for this
 * paint.
 */
package com.garvozo.plaf.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class RadioButtonPainter extends de.javasoft.plaf.synthetica.painter.RadioButtonPainter
{
  @Override
  public void paintRadioButtonBackground(SynthContext synthContext, Graphics graphics, int x, int y, int w, int h) {
    JComponent component = synthContext.getComponent();
    Object o = component.getClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND);
    ComponentColorUtil.setComponentBackground(component, new SyntheticaState(synthContext.getComponentState()), getSyntheticaBackgroundColor(component));
    super.paintRadioButtonBackground(synthContext, graphics, x, y, w, h);
    component.putClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND, o);
  }
}
