/*
 * Computes a state-dependent background for buttons, toggle buttons, check boxes and radio
 * buttons, and stores it in the component's Synthetica background client property. Colors at or
 * below the luminance threshold that are hovered, pressed or selected are brightened by blending
 * translucent white over them. Disabled colors that do not qualify for that are desaturated
 * instead. For a null color, and in every other case, the property is left untouched.
 */
package com.garvozo.plaf.painter;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.util.Synthetica2DUtils;

import java.awt.Color;

import javax.swing.JComponent;

class ComponentColorUtil {
  static final String IGNITION_LUM_THRESHOLD = "Ignition.background.lumThreshold";
  static final String SYNTHETICA_BACKGROUND = "Synthetica.background";

  private static final int MIN_ALPHA_WHITE = 72;
  private static final int MAX_ALPHA_WHITE = 128;
  private static final int LUM_THRESHOLD = 174;

  static void setComponentBackground(JComponent component, SyntheticaState state, Color background) {
    if (background != null) {
      final int lum = Synthetica2DUtils.rgb2lum(background.getRGB());
      // The threshold is the component's client property, else the look-and-feel integer, else
      // 174.
      if (lum <= ((Integer)SyntheticaLookAndFeel.getClientProperty(IGNITION_LUM_THRESHOLD, component, SyntheticaLookAndFeel.getInt(IGNITION_LUM_THRESHOLD, component, LUM_THRESHOLD))).intValue() && (
          state.isSet(SyntheticaState.State.HOVER) || state.isSet(SyntheticaState.State.PRESSED) || state.isSet(SyntheticaState.State.SELECTED))) {
        // With luminance 100, alpha is min(128, 72 + 25) = 97. Hovered and selected adds 97/12 =
        // 8, giving 105. Hovered without pressed then adds 105/8 = 13, giving 118.
        int alpha = Integer.min(MAX_ALPHA_WHITE, MIN_ALPHA_WHITE + lum / 4);

        if (state.isSet(SyntheticaState.State.HOVER) && state.isSet(SyntheticaState.State.SELECTED)) {
          alpha = Integer.min(MAX_ALPHA_WHITE, alpha + alpha / 12);
        }
        if (state.isSet(SyntheticaState.State.HOVER) && !state.isSet(SyntheticaState.State.PRESSED)) {
          alpha = Integer.min(MAX_ALPHA_WHITE, alpha + alpha / 8);
        }

        Color fillColor = new Color(alpha << 24 | 0xFFFFFF, true);
        Color btnBackgrd = Synthetica2DUtils.blend(background, fillColor, Synthetica2DUtils.BlendMode.ALPHA);

        component.putClientProperty(SYNTHETICA_BACKGROUND, btnBackgrd);
      } else if (state.isSet(SyntheticaState.State.DISABLED)) {
        float[] hsb = Color.RGBtoHSB(background.getRed(), background.getGreen(), background.getBlue(), null);
        // Disabled colors have their saturation quartered, and a gray is brightened by 0.5, capped
        // at 0.99.
        hsb[1] /= 4F;
        if (hsb[1] == 0) {
          hsb[2] = Math.min(hsb[2] + 0.50f, 0.99f);
        }
        component.putClientProperty(SYNTHETICA_BACKGROUND, Color.getHSBColor(hsb[0], hsb[1], hsb[2]));
      }
    }
  }
}
