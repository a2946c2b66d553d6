package com.jidesoft.docking;

import com.jidesoft.swing.JideTabbedPane;

import javax.swing.JRootPane;
import javax.swing.JTabbedPane;

/**
 * JIDE's docking panes and root panes come only with JIDE's commercial parts; these stand in for
 * them by their class names. JIDE's tabbed pane UI needs a display, so the JIDE tabbed pane here
 * keeps none.
 */
public class JideTestParts {
  public static class HeadlessJideTabbedPane extends JideTabbedPane {
    @Override
    public void updateUI() {
    }
  }

  public static class DockingTabbedPane extends JTabbedPane {
  }

  public static class DockingRootPane extends JRootPane {
  }
}
