/*
 * Moves the unfilled progress bar background into the foreground pass so it is drawn only where
 * the fill is not. The background pass records the bar's x and y as client properties and paints
 * at once only for indeterminate bars. For determinate bars, the foreground pass records its
 * filled length first, then paints the background clipped to the unfilled part at the saved
 * position, then the fill. Client properties under the Synthetica keys carry these values, plus a
 * temporary alpha and color, between the passes and the superclass.
 */
package com.garvozo.plaf.painter;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.util.Synthetica2DUtils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JProgressBar;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.synth.SynthContext;

public class ProgressBarPainter extends de.javasoft.plaf.synthetica.painter.ProgressBarPainter
{
  private static String BG = "Synthetica.background";
  private static String ALPHA = "Synthetica.background.alpha";

  private static String SIZE = "Synthetica.pbSize";
  private static String X = "Synthetica.pbX";
  private static String Y = "Synthetica.pbY";

  @Override
  public void paintProgressBarBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    JProgressBar pg = (JProgressBar) ctx.getComponent();
    pg.putClientProperty(X, x);
    pg.putClientProperty(Y, y);

    if (pg.isIndeterminate())
      paintUnfilledBackground(ctx, g, x, y, w, h);
  }

  private void paintUnfilledBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    Rectangle clip = g.getClipBounds();
    JProgressBar pb = (JProgressBar) ctx.getComponent();
    Color bg = pb.getBackground();

    // Indeterminate bars use s = 0 and are painted in full. Take a horizontal bar at x 0 that is
    // 200 wide with a 120-wide fill (s = 119): the clip keeps x 119 to 200. Vertical bars keep the
    // top h - s.
    int  s = pb.isIndeterminate() ? 0 : ((Integer)SyntheticaLookAndFeel.getClientProperty(SIZE, pb, 0)).intValue();

    if ( pb.getOrientation() == JProgressBar.HORIZONTAL)
      g.clipRect(x + s, y, w-s, h);
    else
      g.clipRect(x, y, w, h-s);

    // A null or look-and-feel background gets alpha 1 unless the application set its own, and the
    // application's value is put back after painting.
    boolean custom = bg != null && !(bg instanceof ColorUIResource);

    Object appAlpha = SyntheticaLookAndFeel.getClientProperty(ALPHA, pb, null);
    if ( !custom && appAlpha == null )
      pb.putClientProperty(ALPHA, 1f);

    // A fully transparent background is skipped here and painted by paintProgressBarBorder
    // instead.
    if (  bg == null || bg.getAlpha() != 0 )
      super.paintProgressBarBackground(ctx, g, x, y, w, h);

    pb.putClientProperty(ALPHA, appAlpha);

    g.setClip(clip);
  }

  @Override
  public void paintProgressBarForeground(SynthContext ctx, Graphics g, int x, int y, int w, int h, int xOffset) {
    JProgressBar pg = (JProgressBar) ctx.getComponent();
    // Filled length along the bar's axis minus one, never below zero, used as the clip offset for
    // the unfilled part.
    int s = Math.max((pg.getOrientation() == JProgressBar.HORIZONTAL ? w : h) - 1, 0);

    pg.putClientProperty(SIZE, s);

    if (!pg.isIndeterminate())
      paintUnfilledBackground(
          ctx,
          g,
          (Integer) SyntheticaLookAndFeel.getClientProperty(X, pg, 0),
          (Integer) SyntheticaLookAndFeel.getClientProperty(Y, pg, 0),
          pg.getWidth(),
          pg.getHeight());

    Color fg = pg.getForeground();
    boolean custom = fg != null && !(fg instanceof  ColorUIResource);

    float alpha = 0;
    Object appAlpha = SyntheticaLookAndFeel.getClientProperty(ALPHA, pg, null);
    // Without a custom foreground or an application alpha, the fill color is the foreground
    // blended over the background, with alpha just under 1. Otherwise alpha 0 is passed to the
    // superclass.
    if ( !custom && appAlpha == null ) {
      Color c = Synthetica2DUtils.blend(pg.getBackground(), fg, Synthetica2DUtils.BlendMode.ALPHA);

      alpha = .999f;
      pg.putClientProperty(BG, c);
    }

    pg.putClientProperty(ALPHA, alpha);

    super.paintProgressBarForeground(ctx, g, x, y, w, h, xOffset);

    // The temporary properties are cleared so they do not leak into the next paint; the
    // application's alpha is put back.
    pg.putClientProperty(BG, null);
    pg.putClientProperty(ALPHA, appAlpha);
    reset(pg, BG);
  }

  public void paintProgressBarBorder(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
    Color bg = ((JProgressBar)ctx.getComponent()).getBackground();

    if ( bg != null && bg.getAlpha() == 0)
      super.paintProgressBarBackground(ctx, g, x, y, w, h, true);
  }

  private void reset(JComponent c, String key) {
    c.putClientProperty(key, null);
  }

}
