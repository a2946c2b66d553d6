/*
 * Stand-in for Synthetica's basic icon painter: a Synth icon of fixed size that hands paint2D a
 * graphics moved to the icon's origin, and the icon's place on the component.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.util.Objects;

import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthIcon;

public abstract class SyntheticaBasicIconPainter implements SynthIcon {
  private final int width;
  private final int height;

  /**
   * The stand-in leaves the insets out.
   */
  public SyntheticaBasicIconPainter(Insets insets, int width, int height) {
    this.width = width;
    this.height = height;
  }

  public abstract void paint2D(SynthContext context, Graphics2D g, float x, float y, float w, float h);

  @Override
  public void paintIcon(SynthContext context, Graphics g, int x, int y, int w, int h) {
    Graphics2D g2 = (Graphics2D) g.create();
    g2.translate(x, y);
    paint2D(context, g2, x, y, w, h);
    g2.dispose();
  }

  @Override
  public int getIconWidth(SynthContext context) {
    return width;
  }

  @Override
  public int getIconHeight(SynthContext context) {
    return height;
  }

  /**
   * A key for a cache of painted icons; the stand-in paints every time and keeps none.
   */
  public int getCacheHash(SynthContext context, int state, int w, int h, String layers) {
    return Objects.hash(state, w, h, layers);
  }
}
