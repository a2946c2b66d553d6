/*
 * Root panes whose class name starts with com.jidesoft get a flat title bar in a fixed gray. After
 * the normal border, they also get a near-white fill over everything inside the outer 1-pixel
 * ring. Other root panes are painted by Synthetica unchanged.
 */
package com.garvozo.plaf.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JRootPane;

public class RootPanePainter extends de.javasoft.plaf.synthetica.painter.RootPanePainter {
  @Override
  public void paintTitlePaneBackground(JRootPane rootPane, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    String name = rootPane.getClass().getName();
    if (name.startsWith("com.jidesoft")) {
      g.setColor(new Color(0xdadde0));
      g.fillRect(x, y, w, h);
    } else {
      super.paintTitlePaneBackground(rootPane, state, g, x, y, w, h);
    }
  }

  @Override
  public void paintRootPaneBorder(JRootPane pane, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    super.paintRootPaneBorder(pane, state, g, x, y, w, h);
    if (pane.getClass().getName().startsWith("com.jidesoft")) {
      g.setColor(new Color(0xfafafb));
      g.fillRect(x + 1, y + 1, w - 2, h - 2);
    }
  }
}
