/*
 * Stand-in for Synthetica's tabbed pane painter: turns the Synth tab and tab area calls into
 * Synthetica's form.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.plaf.synth.SynthContext;

public class TabbedPanePainter extends PlainPainter {
  @Override
  public void paintTabbedPaneTabBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h, int tabIndex,
      int placement) {
    JTabbedPane pane = (JTabbedPane) ctx.getComponent();
    paintTabbedPaneTab(pane, new SyntheticaState(ctx.getComponentState()), tabIndex, placement,
        pane.getSelectedIndex(), pane.getTabCount(), g, x, y, w, h);
  }

  @Override
  public void paintTabbedPaneTabAreaBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h,
      int placement) {
    JTabbedPane pane = (JTabbedPane) ctx.getComponent();
    paintTabbedPaneTabAreaBackground(pane, new SyntheticaState(ctx.getComponentState()), placement,
        pane.getTabCount(), g, x, y, w, h);
  }

  public void paintTabbedPaneTab(JComponent tabbedPane, SyntheticaState state, int tab, int tabPlacement,
      int selectedIndex, int tabCount, Graphics g, int x, int y, int w, int h) {
    // This stub ignores state, tab index, placement and selection and fills every tab alike, where
    // Synthetica paints theme images chosen by them.
    fill(tabbedPane, tabbedPane.getBackground(), g, x, y, w, h);
  }

  public void paintTabbedPaneTabAreaBackground(JComponent tabbedPane, SyntheticaState state, int tabPlacement,
      int tabCount, Graphics g, int x, int y, int w, int h) {
    fill(tabbedPane, tabbedPane.getBackground(), g, x, y, w, h);
  }
}
