/*
 * Adjusts tabbed pane painting for JIDE components, recognised by class names starting with
 * com.jidesoft. Tabs placed at the bottom are drawn one pixel lower. Panes from the
 * com.jidesoft.docking package get no tab area background at all. Every other tabbed pane is
 * passed to Synthetica unchanged.
 */
package com.garvozo.plaf.painter;

import javax.swing.JTabbedPane;

public class TabbedPanePainter extends de.javasoft.plaf.synthetica.painter.TabbedPanePainter
{
  @Override
  public void paintTabbedPaneTab(
      javax.swing.JComponent tabbedPane,
      de.javasoft.plaf.synthetica.SyntheticaState state,
      int tab,
      int tabPlacement,
      int selectedIndex,
      int tabCount,
      java.awt.Graphics g,
      int x,
      int y,
      int w,
      int h) {

    // Only y changes; the tab's width and height stay the same.
    if (tabPlacement == JTabbedPane.BOTTOM && tabbedPane.getClass().getName().startsWith("com.jidesoft")) {
      // Shift bottom-placed JIDE tabs down a pixel
      y++;
    }

    super.paintTabbedPaneTab(tabbedPane, state, tab, tabPlacement, selectedIndex, tabCount, g, x, y, w, h);
  }

  @Override
  public void paintTabbedPaneTabAreaBackground(javax.swing.JComponent tabbedPane, de.javasoft.plaf.synthetica.SyntheticaState state, int tabPlacement, int tabCount, java.awt.Graphics g, int x, int y, int w, int h) {
    if (tabbedPane.getClass().getName().startsWith("com.jidesoft.docking")) {
      // JIDE docking panes skip the default tab area background
    } else {
      // Default Synthetica tabbed pane area handling
      super.paintTabbedPaneTabAreaBackground(tabbedPane, state, tabPlacement, tabCount, g, x, y, w, h);
    }
  }
}
