/*
 * Paints components under Ignition into images with the shared paint helper and checks single
 * pixels against expected colours. The components are tinted buttons, scroll bars, progress bars,
 * trees, tabbed panes, root panes, tool bars and a JIDE split divider. The lightened and tint
 * helpers rebuild ComponentColorUtil's tint rules: white with an alpha derived from luminance,
 * blended over the colour. tint reads the result from the client property that
 * setComponentBackground writes. One test changes the theme's luminance threshold in UIManager and
 * removes it again in a finally block, so the other tests see the default.
 */
package com.garvozo.plaf.painter;

import static com.garvozo.plaf.IgnitionLookAndFeelTest.paint;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garvozo.plaf.IgnitionLookAndFeel;
import com.jidesoft.docking.JideTestParts;
import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.swing.JideTabbedPane;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.util.Synthetica2DUtils;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PainterTest {
  /**
   * Dark enough to lie below the luminance threshold, so the tint rules apply to it.
   */
  private static final Color DARK = new Color(0x2f6fb0);

  @BeforeAll
  static void install() throws Exception {
    UIManager.setLookAndFeel(new IgnitionLookAndFeel());
  }

  /** The dark colour lightened by white at 72 + luminance / 4, plus the given alpha fraction. */
  private static Color lightened(int divisor) {
    // Example: a luminance of 100 gives 72 + 25 = 97. A divisor of 8 adds 97 / 8 = 12 for 109, and
    // a divisor of 0 adds nothing. The sum is capped at 128.
    int alpha = 72 + Synthetica2DUtils.rgb2lum(DARK.getRGB()) / 4;
    alpha = Math.min(128, alpha + (divisor == 0 ? 0 : alpha / divisor));
    // White with that alpha in the top byte, blended over the dark colour.
    return Synthetica2DUtils.blend(DARK, new Color(alpha << 24 | 0xffffff, true), Synthetica2DUtils.BlendMode.ALPHA);
  }

  private static Object tint(JComponent c, int synthState, Color background) {
    // Cleared first, so that a call which stores nothing reads back as null and not as the
    // previous call's result.
    c.putClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND, null);
    ComponentColorUtil.setComponentBackground(c, new SyntheticaState(synthState), background);
    return c.getClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND);
  }

  @Test
  void buttonsLightenApplicationColourAndRestoreTheProperty() {
    JButton pressed = new JButton("b");
    // Synth counts a button as pressed only when its model is both armed and pressed.
    pressed.getModel().setArmed(true);
    pressed.getModel().setPressed(true);
    for (AbstractButton b : new AbstractButton[]{pressed, new JToggleButton("t", true), new JCheckBox("c", true),
        new JRadioButton("r", true)}) {
      b.setBackground(DARK);
      // Pressed and selected states both expect the tint with no extra alpha. Pixel (2, 2) lies
      // inside the fill.
      assertEquals(lightened(0).getRGB(), paint(b, 60, 24).getRGB(2, 2), b.getClass().getName());
      // After painting, the painter must have set the client property back to null.
      assertNull(b.getClientProperty(ComponentColorUtil.SYNTHETICA_BACKGROUND));
    }
  }

  @Test
  void lightensByStateBelowTheThresholdAndDesaturatesWhenDisabled() {
    JButton b = new JButton();
    // Hover adds alpha / 8, pressed and selected add nothing, and a plain enabled state gets no
    // tint.
    assertEquals(lightened(8), tint(b, SynthConstants.MOUSE_OVER, DARK));
    assertEquals(lightened(0), tint(b, SynthConstants.PRESSED, DARK));
    assertEquals(lightened(0), tint(b, SynthConstants.SELECTED, DARK));
    assertNull(tint(b, SynthConstants.ENABLED, DARK));

    float[] hsb = Color.RGBtoHSB(DARK.getRed(), DARK.getGreen(), DARK.getBlue(), null);
    // Disabled keeps hue and brightness and quarters the saturation.
    assertEquals(Color.getHSBColor(hsb[0], hsb[1] / 4, hsb[2]), tint(b, SynthConstants.DISABLED, DARK));
    // Grey has no saturation, and it is expected as the fixed HSB (0, 0, 0.99) instead.
    assertEquals(Color.getHSBColor(0, 0, 0.99f), tint(b, SynthConstants.DISABLED, Color.GRAY));
  }

  @Test
  void thresholdComesFromClientPropertyThenThemeIntThen174() {
    JButton b = new JButton();
    // Untinted under the default threshold, tinted once the theme value is 200, then untinted
    // again because the client property of 100 takes priority over the theme value.
    Color light = new Color(180, 180, 180);
    assertNull(tint(b, SynthConstants.SELECTED, light));
    UIManager.put(ComponentColorUtil.IGNITION_LUM_THRESHOLD, 200);
    try {
      assertTrue(tint(b, SynthConstants.SELECTED, light) instanceof Color);
      b.putClientProperty(ComponentColorUtil.IGNITION_LUM_THRESHOLD, 100);
      assertNull(tint(b, SynthConstants.SELECTED, light));
    } finally {
      // Putting null removes the key, so later tests fall back to the default threshold.
      UIManager.put(ComponentColorUtil.IGNITION_LUM_THRESHOLD, null);
    }
  }

  @Test
  void scrollBarTrackAndArrowButtonsGetEdgeLines() {
    int line = ScrollBarPainter.LINE_COLOR.getRGB();
    BufferedImage v = paint(new JScrollBar(JScrollBar.VERTICAL, 0, 5, 0, 100), 16, 200);
    // One row near the top end and one further down the track. Both the first and the last column
    // of the 16-pixel-wide bar must carry the edge line.
    for (int y : new int[]{5, 150}) {
      assertEquals(line, v.getRGB(0, y));
      assertEquals(line, v.getRGB(15, y));
    }
    BufferedImage h = paint(new JScrollBar(JScrollBar.HORIZONTAL, 0, 5, 0, 100), 200, 16);
    for (int x : new int[]{5, 150}) {
      assertEquals(line, h.getRGB(x, 0));
      assertEquals(line, h.getRGB(x, 15));
    }
  }

  @Test
  void determinateBarFillsWithTheBlendAndBackgroundBehindTheRest() {
    JProgressBar bar = new JProgressBar(0, 100);
    bar.setValue(50);
    BufferedImage image = paint(bar, 100, 10);
    Color fill = Synthetica2DUtils.blend(bar.getBackground(), bar.getForeground(), Synthetica2DUtils.BlendMode.ALPHA);
    // The value of 50 out of 100 fills about the first half. x = 10 is in the blended fill and x =
    // 90 is on the bare background.
    assertEquals(fill.getRGB(), image.getRGB(10, 5));
    assertEquals(bar.getBackground().getRGB(), image.getRGB(90, 5));
  }

  @Test
  void indeterminateVerticalAndTransparentBars() {
    JProgressBar indeterminate = new JProgressBar();
    indeterminate.setIndeterminate(true);
    // The last column of an indeterminate bar shows the background.
    assertEquals(indeterminate.getBackground().getRGB(), paint(indeterminate, 100, 10).getRGB(99, 5));

    JProgressBar vertical = new JProgressBar(SwingConstants.VERTICAL, 0, 100);
    vertical.setValue(50);
    BufferedImage image = paint(vertical, 10, 100);
    // A vertical bar fills from the bottom, so y = 10 is background and y = 90 is filled.
    assertEquals(vertical.getBackground().getRGB(), image.getRGB(5, 10));
    assertNotEquals(vertical.getBackground().getRGB(), image.getRGB(5, 90));

    JProgressBar transparent = new JProgressBar(0, 100);
    transparent.setBackground(new Color(0, 0, 0, 0));
    // With a fully transparent background, the unfilled part shows the helper's magenta.
    assertEquals(Color.MAGENTA.getRGB(), paint(transparent, 100, 10).getRGB(90, 5));
  }

  private static BufferedImage paintTree(JTree tree) {
    tree.setSelectionRow(1);
    return paint(tree, 200, 100);
  }

  @Test
  void treeFillsTheSelectedRowAndIconsFollowSelection() {
    JTree tree = new JTree();
    BufferedImage image = paintTree(tree);
    Rectangle selected = tree.getRowBounds(1);
    Rectangle unselected = tree.getRowBounds(2);
    int arrow = new Color(0x829db3).getRGB();
    // x = 198 is beyond the cell near the right edge, so the selected fill spans the full width.
    // The next row stays white.
    assertEquals(0xffd5eeff, image.getRGB(198, selected.y + 2));
    assertEquals(0xffffffff, image.getRGB(198, unselected.y + 2));
    boolean arrowOnSelected = false;
    boolean arrowOnUnselected = false;
    // Row 2 reuses row 1's x and height; this holds because the two are siblings in JTree's sample
    // model. The arrow colour must appear only in the handle area of the unselected row.
    for (int x = 0; x < selected.x; x++)
      for (int dy = 0; dy < selected.height; dy++) {
        arrowOnSelected |= image.getRGB(x, selected.y + dy) == arrow;
        arrowOnUnselected |= image.getRGB(x, unselected.y + dy) == arrow;
      }
    assertTrue(arrowOnUnselected);
    assertTrue(!arrowOnSelected);
  }

  @Test
  void treeSelectionFillFollowsClientProperties() {
    JTree cellOnly = new JTree();
    cellOnly.putClientProperty("IgnitionTreeSelectionBackground.fullWidth", false);
    // With fullWidth off, only the cell is filled, so the far right stays white.
    assertEquals(0xffffffff, paintTree(cellOnly).getRGB(198, cellOnly.getRowBounds(1).y + 2));

    JTree red = new JTree();
    red.putClientProperty("IgnitionTreeSelectionBackground", Color.RED);
    assertEquals(Color.RED.getRGB(), paintTree(red).getRGB(198, red.getRowBounds(1).y + 2));
  }

  @Test
  void collapsedArrowIsMirroredRightToLeftAndIconsPaintWithoutContext() {
    int arrow = new Color(0x829db3).getRGB();
    for (boolean ltr : new boolean[]{true, false}) {
      JTree tree = new JTree();
      tree.setComponentOrientation(ltr ? ComponentOrientation.LEFT_TO_RIGHT : ComponentOrientation.RIGHT_TO_LEFT);
      BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
      SynthContext ctx = new SynthContext(tree, Region.TREE, SynthLookAndFeel.getStyle(tree, Region.TREE), 0);
      // The arrow box is 5 wide and 9 tall. (5, 7) is its left edge and (9, 7) its right edge at
      // mid-height, so the arrow's colour moves to the other side for right-to-left.
      new TreeCollapsedIconPainter().paintIcon(ctx, image.getGraphics(), 5, 5, 5, 9);
      assertEquals(ltr, image.getRGB(5, 7) == arrow);
      assertEquals(!ltr, image.getRGB(9, 7) == arrow);
    }
    // With no context, both icons point as on a left-to-right tree over the tree background.
    BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.RED);
    // The Graphics colour is red, so a pixel in the arrow colour proves the painter chose its own
    // colour.
    new TreeCollapsedIconPainter().paintIcon(null, g, 5, 5, 5, 9);
    new TreeExpandedIconPainter().paintIcon(null, g, 5, 15, 9, 5);
    assertEquals(arrow, image.getRGB(5, 7));
    assertEquals(0xffffffff, image.getRGB(9, 7));
    // The expanded arrow is 9 wide and 5 tall; (9, 15) is the middle of its top edge.
    assertEquals(arrow, image.getRGB(9, 15));
  }

  @Test
  void tabbedPanePaintsTabAreaThroughTheTheme() {
    JTabbedPane pane = new JTabbedPane();
    pane.setBackground(Color.RED);
    pane.addTab("One", new JPanel());
    // (190, 3) lies in the tab area beside the only tab, which must show the pane's red
    // background.
    assertEquals(Color.RED.getRGB(), paint(pane, 200, 100).getRGB(190, 3));
  }

  @Test
  void jideTabsMoveDownOnBottomAndDockingPanesSkipTheTabArea() {
    TabbedPanePainter painter = new TabbedPanePainter();
    SyntheticaState state = new SyntheticaState(SynthConstants.ENABLED);
    for (JTabbedPane pane : new JTabbedPane[]{new JideTestParts.HeadlessJideTabbedPane(), new JTabbedPane()}) {
      boolean jide = pane instanceof JideTabbedPane;
      pane.setBackground(Color.RED);
      BufferedImage image = new BufferedImage(10, 12, BufferedImage.TYPE_INT_ARGB);
      // The image is 12 pixels tall, so row 10 below the 10-pixel tab exists. A JIDE tab at the
      // bottom is drawn from there, while a plain tab starts at row 0.
      painter.paintTabbedPaneTab(pane, state, 0, JTabbedPane.BOTTOM, 0, 1, image.getGraphics(), 0, 0, 10, 10);
      assertEquals(!jide, image.getRGB(5, 0) == Color.RED.getRGB());
      assertEquals(jide, image.getRGB(5, 10) == Color.RED.getRGB());
    }
    for (JTabbedPane pane : new JTabbedPane[]{new JideTestParts.DockingTabbedPane(), new JTabbedPane()}) {
      pane.setBackground(Color.RED);
      BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
      painter.paintTabbedPaneTabAreaBackground(pane, state, JTabbedPane.TOP, 1, image.getGraphics(), 0, 0, 10, 10);
      // The docking pane's tab area is left transparent (0), while a plain pane's is painted red.
      assertEquals(pane instanceof JideTestParts.DockingTabbedPane, image.getRGB(5, 5) == 0);
    }
  }

  @Test
  void jideRootPanesGetFlatTitleAndInnerFill() {
    RootPanePainter painter = new RootPanePainter();
    for (JRootPane pane : new JRootPane[]{new JideTestParts.DockingRootPane(), new JRootPane()}) {
      boolean jide = pane instanceof JideTestParts.DockingRootPane;
      ((JComponent) pane.getContentPane()).setOpaque(false);
      BufferedImage image = paint(pane, 40, 40);
      assertEquals(pane.getBackground().getRGB(), image.getRGB(0, 0));
      // Both root panes show their background at the corner. Only the docking pane has the
      // 0xfafafb inner fill.
      assertEquals(jide ? 0xfffafafb : pane.getBackground().getRGB(), image.getRGB(20, 20));

      BufferedImage title = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
      painter.paintTitlePaneBackground(pane, new SyntheticaState(0), title.getGraphics(), 0, 0, 10, 10);
      // The docking pane's title is painted 0xdadde0; a plain root pane's title shows its
      // background.
      assertEquals(jide ? 0xffdadde0 : pane.getBackground().getRGB(), title.getRGB(5, 5));
    }
  }

  @Test
  void toolBarHandleGetsRedStripInBothOrientations() {
    BufferedImage horizontal = paint(new JToolBar(JToolBar.HORIZONTAL), 100, 20);
    // A horizontal tool bar has the red strip in its first column and not along its top row; a
    // vertical one has it the other way round.
    assertEquals(Color.RED.getRGB(), horizontal.getRGB(0, 10));
    assertNotEquals(Color.RED.getRGB(), horizontal.getRGB(5, 0));
    BufferedImage vertical = paint(new JToolBar(JToolBar.VERTICAL), 20, 100);
    assertEquals(Color.RED.getRGB(), vertical.getRGB(10, 0));
    assertNotEquals(Color.RED.getRGB(), vertical.getRGB(0, 5));
  }

  @Test
  void jideGripperFollowsTheSplitOrientation() {
    for (int orientation : new int[]{JideSplitPane.HORIZONTAL_SPLIT, JideSplitPane.VERTICAL_SPLIT}) {
      JideSplitPane split = new JideSplitPane(orientation);
      split.setShowGripper(true);
      split.add(new JPanel());
      split.add(new JPanel());
      boolean horizontal = orientation == JideSplitPane.HORIZONTAL_SPLIT;
      // The divider is painted on its own at 100 × 100. Grey is expected at (50, 44) for a
      // horizontal split and at (44, 50) for a vertical one.
      BufferedImage image = paint(split.getDividerAt(0), 100, 100);
      assertEquals(horizontal, image.getRGB(50, 44) == Color.GRAY.getRGB());
      assertEquals(!horizontal, image.getRGB(44, 50) == Color.GRAY.getRGB());
    }
  }
}
