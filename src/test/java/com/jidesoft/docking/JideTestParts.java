package com.jidesoft.docking;

import javax.swing.JRootPane;
import javax.swing.JTabbedPane;

/**
 * JIDE's docking panes and root panes come only with JIDE's commercial parts; these stand in for
 * them by their class names.
 */
public class JideTestParts {
  public static class DockingTabbedPane extends JTabbedPane {
  }

  public static class DockingRootPane extends JRootPane {
  }
}
