/*
 * Stand-in base of the Synthetica painters: plain fills where Synthetica paints its images.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.synth.SynthPainter;

public abstract class PlainPainter extends SynthPainter {
  /**
   * The background colour that the application set on the component, or null for a theme colour.
   */
  public Color getSyntheticaBackgroundColor(JComponent c) {
    Color background = c.getBackground();
    return background instanceof UIResource ? null : background;
  }

  /**
   * Fills the bounds with the client property Synthetica.background, by the alpha in
   * Synthetica.background.alpha where that is set, else with the component's own colour.
   */
  static void fill(JComponent c, Color own, Graphics g, int x, int y, int w, int h) {
    Object background = c.getClientProperty("Synthetica.background");
    Color color = background instanceof Color ? (Color) background : own;
    Object alpha = c.getClientProperty("Synthetica.background.alpha");
    if (background instanceof Color && alpha instanceof Float)
      color = new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.round(color.getAlpha() * (Float) alpha));
    if (color != null) {
      g.setColor(color);
      g.fillRect(x, y, w, h);
    }
  }

  /**
   * A plain grip line across the middle of the bounds, upright when vertical.
   */
  static void paintGrip(Graphics g, int x, int y, int w, int h, boolean vertical) {
    g.setColor(Color.GRAY);
    if (vertical)
      g.fillRect(x + w / 2, y + h / 2 - 8, 1, 16);
    else
      g.fillRect(x + w / 2 - 8, y + h / 2, 16, 1);
  }
}
