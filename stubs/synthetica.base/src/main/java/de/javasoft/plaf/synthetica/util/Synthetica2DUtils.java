/*
 * Stand-in for Synthetica's 2D utilities: luminance and colour blending.
 */
package de.javasoft.plaf.synthetica.util;

import java.awt.Color;

public class Synthetica2DUtils {
  public enum BlendMode {
    ALPHA
  }

  /**
   * The luminance (0 to 255) of an RGB value.
   */
  public static int rgb2lum(int rgb) {
    Color c = new Color(rgb);
    return Math.round(0.299f * c.getRed() + 0.587f * c.getGreen() + 0.114f * c.getBlue());
  }

  /**
   * Paints the second colour over the first by its alpha.
   */
  public static Color blend(Color base, Color over, BlendMode mode) {
    float a = over.getAlpha() / 255f;
    return new Color(
        Math.round(over.getRed() * a + base.getRed() * (1 - a)),
        Math.round(over.getGreen() * a + base.getGreen() * (1 - a)),
        Math.round(over.getBlue() * a + base.getBlue() * (1 - a)),
        Math.round(over.getAlpha() + base.getAlpha() * (1 - a)));
  }
}
