/*
 * Tree renderer that pads every node with a 2-pixel empty border and takes its leaf, open and
 * closed icons from Synthetica keys, using the "selected" variants for selected rows. The
 * selection flag is stored before the superclass call because the superclass reads these icon
 * getters while it configures the label.
 */
package com.garvozo.plaf;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TreeCellRenderer extends DefaultTreeCellRenderer
{
  private Border rendererBorder = SyntheticaLookAndFeel.getInstance().createEmptyBorder(2, 2, 2, 2, true);
  /**
   * Selection state of the row most recently rendered; icon getters called outside rendering see
   * the last row's value.
   */
  private boolean selected;

  @Override
  public java.awt.Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
      boolean leaf, int row, boolean hasFocus) {
    selected = sel;

    JComponent c = (JComponent) super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    c.setBorder(rendererBorder);

    return c;
  }

  @Override
  public Icon getLeafIcon() {
    return SyntheticaLookAndFeel.loadIcon("Synthetica.tree." + (selected ? "selected.leafIcon" : "leafIcon"), null, true);
  }

  @Override
  public Icon getOpenIcon() {
    return SyntheticaLookAndFeel.loadIcon("Synthetica.tree." + (selected ? "selected.openIcon" : "openIcon"), null, true);
  }

  @Override
  public Icon getClosedIcon() {
    return SyntheticaLookAndFeel.loadIcon("Synthetica.tree." + (selected ? "selected.closedIcon" : "closedIcon"), null, true);
  }
}
