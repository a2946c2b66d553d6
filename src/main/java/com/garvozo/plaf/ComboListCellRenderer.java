/*
 * Renders combo box entries as labels. Rows in the popup list (index 0 or more) get a wider empty
 * border, a fixed light-blue background only when selected, and a look-and-feel text color. The
 * display area (index -1) gets a narrow border and stays transparent. Null or empty values are
 * shown as a single space.
 */
package com.garvozo.plaf;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.Color;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.border.Border;

public class ComboListCellRenderer extends DefaultListCellRenderer
{
  private Border listLabelBorder = SyntheticaLookAndFeel.getInstance().createEmptyBorder(2, 5, 2, 5, true);
  private Border comboLabelBorder = SyntheticaLookAndFeel.getInstance().createEmptyBorder(2, 1, 2, 1, true);
  private Color selectionBackground = new Color(0xd5eeff);

  public ComboListCellRenderer() {
    setName("ComboBox.listRenderer");
  }

  @Override
  public java.awt.Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
      boolean cellHasFocus)
  {
    JComponent c = (JComponent) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    c.setBorder(index >= 0 ? listLabelBorder : comboLabelBorder);

    if (value == null || "".equals(value))
      setText(" ");

    if (index >= 0) {
      c.setOpaque(isSelected);
      c.setBackground(isSelected ? selectionBackground : null);
      // The text color is looked up from the look-and-feel key on each call, so selected and
      // unselected popup rows share the same color.
      c.setForeground(SyntheticaLookAndFeel.getColor("Synthetica.comboBox.focused.textColor", c));
    } else {
      c.setOpaque(false);
    }

    return c;
  }
}
