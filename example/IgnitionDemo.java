/*
 * Builds a demo window after installing the Ignition look and feel, and runs it all as one task on
 * the Swing event thread. The steps go in order: install the look and feel, create the sample
 * components, nest them into panels, a JIDE split pane and tabs, then size and show the frame. The
 * samples include an application-coloured button, a disabled red-text button, three kinds of
 * progress bar, a tree with a selected row, a combo box with an empty item and a long list.
 */
import com.garvozo.plaf.IgnitionLookAndFeel;
import com.jidesoft.swing.JideSplitPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Installs the Ignition look and feel and shows one window with the components it paints.
 */
public class IgnitionDemo {
  public static void main(String[] args) {
    // The look and feel is set before any component is built, so each component takes its UI from
    // Ignition.
    SwingUtilities.invokeLater(() -> {
      try {
        UIManager.setLookAndFeel(new IgnitionLookAndFeel());
      } catch (Exception e) {
        // A failed install ends the task with an unchecked exception rather than showing the
        // window in another look.
        throw new RuntimeException(e);
      }

      JButton coloured = new JButton("Coloured");
      // A plain Color, not a UIResource, so the theme treats it as an application colour; it is
      // the same dark blue that the painter tests lighten.
      coloured.setBackground(new Color(0x2f6fb0));
      JButton disabled = new JButton("Disabled");
      // The disabled button's red text is drawn dimmed, with the saturation divided by 2.5 as the
      // look and feel tests expect.
      disabled.setForeground(new Color(0xb02f2f));
      disabled.setEnabled(false);

      JProgressBar determinate = new JProgressBar(0, 100);
      determinate.setValue(60);
      JProgressBar indeterminate = new JProgressBar();
      indeterminate.setIndeterminate(true);
      JProgressBar vertical = new JProgressBar(SwingConstants.VERTICAL, 0, 100);
      vertical.setValue(40);

      JTree tree = new JTree();
      tree.setSelectionRow(1);

      // Zero rows means as many rows as needed in two columns, so the eight controls form four
      // rows.
      JPanel controls = new JPanel(new GridLayout(0, 2, 4, 4));
      controls.add(coloured);
      controls.add(disabled);
      controls.add(new JToggleButton("Toggle", true));
      controls.add(new JCheckBox("Check box", true));
      controls.add(new JRadioButton("Radio button"));
      // The empty item exercises the renderer's empty-text case; in the tests the closed combo
      // shows a single space for it.
      controls.add(new JComboBox<>(new String[]{"One", "Two", "", "Three"}));
      controls.add(determinate);
      controls.add(indeterminate);

      JPanel content = new JPanel(new BorderLayout(4, 4));
      content.add(controls, BorderLayout.NORTH);
      content.add(vertical, BorderLayout.WEST);
      content.add(new JScrollPane(tree), BorderLayout.CENTER);
      String[] items = new String[40];
      // Forty entries, "Item 1" to "Item 40", so the list is long enough to need its scroll bar.
      for (int i = 0; i < items.length; i++)
        items[i] = "Item " + (i + 1);
      content.add(new JScrollPane(new JList<>(items)), BorderLayout.EAST);

      JideSplitPane split = new JideSplitPane(JideSplitPane.HORIZONTAL_SPLIT);
      // The gripper is shown so that the theme's JIDE gripper painter has something to draw.
      split.setShowGripper(true);
      split.add(content);
      split.add(new JPanel());

      JTabbedPane tabs = new JTabbedPane();
      tabs.addTab("Components", split);
      tabs.addTab("Empty", new JPanel());

      JToolBar toolBar = new JToolBar();
      toolBar.add(new JButton("Tool"));

      JFrame frame = new JFrame("Ignition Look and Feel");
      frame.add(toolBar, BorderLayout.NORTH);
      frame.add(tabs, BorderLayout.CENTER);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setSize(720, 480);
      frame.setVisible(true);
    });
  }
}
