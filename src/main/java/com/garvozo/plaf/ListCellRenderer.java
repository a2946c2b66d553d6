/*
 * List renderer for the theme. Every cell gets the same 2/6 pixel empty border and is opaque only
 * when selected, so unselected rows let the list background show through. Extending the UIResource
 * variant marks the renderer as supplied by the look and feel.
 */
package com.garvozo.plaf;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.border.Border;

public class ListCellRenderer extends DefaultListCellRenderer.UIResource
{
  private Border rendererBorder = SyntheticaLookAndFeel.getInstance().createEmptyBorder(2, 6, 2, 6, true);

  @Override
  public java.awt.Component getListCellRendererComponent(
      JList<?> list,
      Object value,
      int index,
      boolean isSelected,
      boolean cellHasFocus) {
    JComponent c = (JComponent) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    c.setBorder(rendererBorder);
    c.setOpaque(isSelected);

    return c;
  }
}
