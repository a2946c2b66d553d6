/*
 * Fades the text of disabled buttons whose color was set by the application rather than by the
 * look and feel (not a UIResource). Every other case goes straight to Synthetica's painter with
 * the graphics color unchanged.
 */
package com.garvozo.plaf;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class GraphicsUtils extends de.javasoft.plaf.synthetica.GraphicsUtils
{
  @Override
  public void paintText(SynthContext ctx, Graphics g, String text, int x, int y, int mnemonicIndex) {
    JComponent c = ctx.getComponent();

    boolean isDisabled = (ctx.getComponentState() & SynthConstants.DISABLED) > 0;
    Color color = g.getColor();
    boolean isResource = color instanceof UIResource;

    if (isDisabled && c instanceof AbstractButton && !isResource) {
      float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);

      // Saturation is cut to 40 percent. A gray (saturation 0) is lightened by half, capped at
      // 0.99, so brightness 0.3 becomes 0.8.
      hsb[ 1 ] = hsb[ 1 ] / 2.5f;
      if (hsb[ 1 ] == 0)
        hsb[ 2 ] = Math.min(hsb[ 2 ] + 0.50f, 0.99f);

      g.setColor(Color.getHSBColor(hsb[ 0 ], hsb[ 1 ], hsb[ 2 ]));
    }

    super.paintText(ctx, g, text, x, y, mnemonicIndex);
  }
}
