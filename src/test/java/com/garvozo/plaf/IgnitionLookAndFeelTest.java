package com.garvozo.plaf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garvozo.plaf.addon.XMLProvider;
import com.garvozo.plaf.painter.JIDESplitGripperPainter;
import com.jidesoft.swing.JideSplitPane;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.Color;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.lang.module.Configuration;
import java.lang.module.ModuleFinder;
import java.nio.file.Path;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class IgnitionLookAndFeelTest {
  @BeforeAll
  static void install() throws Exception {
    UIManager.setLookAndFeel(new IgnitionLookAndFeel());
  }

  /**
   * Lays the component out at the size and paints it over magenta.
   */
  public static BufferedImage paint(JComponent c, int w, int h) {
    c.setSize(w, h);
    layout(c);
    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    java.awt.Graphics2D g = image.createGraphics();
    g.setColor(Color.MAGENTA);
    g.fillRect(0, 0, w, h);
    c.paint(g);
    g.dispose();
    return image;
  }

  private static void layout(java.awt.Container c) {
    c.doLayout();
    for (java.awt.Component child : c.getComponents())
      layout((java.awt.Container) child);
  }

  @Test
  void installsThroughUIManager() {
    IgnitionLookAndFeel laf = (IgnitionLookAndFeel) UIManager.getLookAndFeel();
    assertEquals("Ignition Look and Feel", laf.getName());
    assertEquals("IgnitionLookAndFeel", laf.getID());
    assertNotNull(UIManager.getColor("Tree.selectionBackground"));
  }

  @Test
  void refusesSyntheticaBelowVersion3() {
    RuntimeException e = assertThrows(RuntimeException.class, () -> new IgnitionLookAndFeel() {
      @Override
      public Version getSyntheticaVersion() {
        return new Version(2, 5);
      }
    });
    assertTrue(e.getMessage().startsWith("Version conflict - Synthetica V3 is required to run 'Ignition Look and Feel'"));
  }

  @Test
  void addonFilesLoadAndKeepTheGripperPainterAfterJideInstalls() {
    for (String file : new XMLProvider().getXMLFileNames())
      assertNotNull(XMLProvider.class.getResource(file), file);
    new JideSplitPane();
    assertInstanceOf(JIDESplitGripperPainter.class, UIManager.get("JideSplitPaneDivider.gripperPainter"));
  }

  @Test
  void loadsAsNamedModuleWithoutOptionalModules() throws Exception {
    Path theme = Path.of(IgnitionLookAndFeel.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    Path base = Path.of(SyntheticaLookAndFeel.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    ModuleFinder finder = ModuleFinder.of(theme, base);
    Configuration cf = ModuleLayer.boot().configuration().resolve(finder, ModuleFinder.of(),
        Set.of("synthetica.theme.ignition"));
    ModuleLayer layer = ModuleLayer.boot().defineModulesWithOneLoader(cf, ClassLoader.getPlatformClassLoader());
    ClassLoader loader = layer.findLoader("synthetica.theme.ignition");
    Thread thread = Thread.currentThread();
    ClassLoader previous = thread.getContextClassLoader();
    thread.setContextClassLoader(loader);
    try {
      // Creating the look and feel loads the XML and creates the painters it names.
      Object laf = loader.loadClass("com.garvozo.plaf.IgnitionLookAndFeel").getConstructor().newInstance();
      assertSame(layer.findModule("synthetica.theme.ignition").get(), laf.getClass().getModule());
      assertInstanceOf(Set.class, ((javax.swing.LookAndFeel) laf).getDefaults().keySet());
    } finally {
      thread.setContextClassLoader(previous);
    }
  }

  @Test
  void dimsApplicationTextColourOnDisabledButtons() {
    JButton button = new JButton("Disabled");
    button.setEnabled(false);
    GraphicsUtils utils = new GraphicsUtils();
    SynthContext ctx = new SynthContext(button, Region.BUTTON, SynthLookAndFeel.getStyle(button, Region.BUTTON),
        SynthConstants.DISABLED);
    java.awt.Graphics g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB).getGraphics();

    g.setColor(new Color(0xb02f2f));
    utils.paintText(ctx, g, "x", 0, 8, -1);
    float[] hsb = Color.RGBtoHSB(0xb0, 0x2f, 0x2f, null);
    assertEquals(Color.getHSBColor(hsb[0], hsb[1] / 2.5f, hsb[2]), g.getColor());

    g.setColor(Color.GRAY);
    utils.paintText(ctx, g, "x", 0, 8, -1);
    assertEquals(new Color(0xfcfcfc), g.getColor());

    Color theme = new ColorUIResource(0xb02f2f);
    g.setColor(theme);
    utils.paintText(ctx, g, "x", 0, 8, -1);
    assertSame(theme, g.getColor());
  }

  @Test
  void disabledButtonPaintsDimmedText() {
    JButton button = new JButton("Disabled");
    button.setForeground(new Color(0xb02f2f));
    button.setEnabled(false);
    BufferedImage image = paint(button, 80, 24);
    float[] hsb = Color.RGBtoHSB(0xb0, 0x2f, 0x2f, null);
    int dimmed = Color.getHSBColor(hsb[0], hsb[1] / 2.5f, hsb[2]).getRGB();
    boolean found = false;
    for (int x = 0; x < 80; x++)
      for (int y = 0; y < 24; y++) {
        assertTrue(image.getRGB(x, y) != 0xffb02f2f);
        found |= image.getRGB(x, y) == dimmed;
      }
    assertTrue(found);
  }

  @Test
  void treeRendererPicksSelectedIconVariants() {
    JTree tree = new JTree();
    javax.swing.tree.TreeCellRenderer renderer = tree.getCellRenderer();
    assertInstanceOf(TreeCellRenderer.class, renderer);
    DefaultMutableTreeNode node = new DefaultMutableTreeNode("leaf");
    for (boolean selected : new boolean[]{true, false}) {
      String variant = selected ? "selected." : "";
      javax.swing.JLabel leaf = (javax.swing.JLabel) renderer.getTreeCellRendererComponent(tree, node, selected, false,
          true, 0, false);
      assertSame(UIManager.getIcon("Synthetica.tree." + variant + "leafIcon"), leaf.getIcon());
      assertEquals(new Insets(2, 2, 2, 2), leaf.getInsets());
      javax.swing.JLabel open = (javax.swing.JLabel) renderer.getTreeCellRendererComponent(tree, node, selected, true,
          false, 0, false);
      assertSame(UIManager.getIcon("Synthetica.tree." + variant + "openIcon"), open.getIcon());
      javax.swing.JLabel closed = (javax.swing.JLabel) renderer.getTreeCellRendererComponent(tree, node, selected,
          false, false, 0, false);
      assertSame(UIManager.getIcon("Synthetica.tree." + variant + "closedIcon"), closed.getIcon());
    }
  }

  @Test
  void listRendererIsOpaqueOnlyWhenSelected() {
    JList<String> list = new JList<>(new String[]{"a"});
    assertInstanceOf(ListCellRenderer.class, list.getCellRenderer());
    JComponent selected = (JComponent) list.getCellRenderer().getListCellRendererComponent(list, "a", 0, true, false);
    assertTrue(selected.isOpaque());
    assertEquals(new Insets(2, 6, 2, 6), selected.getInsets());
    assertFalse(((JComponent) list.getCellRenderer().getListCellRendererComponent(list, "a", 0, false, false)).isOpaque());
  }

  @Test
  void comboRendererTellsPopupRowsFromTheDisplayCell() {
    JComboBox<String> combo = new JComboBox<>(new String[]{"a", ""});
    assertInstanceOf(ComboListCellRenderer.class, combo.getRenderer());
    JList<String> list = new JList<>();

    javax.swing.JLabel row = (javax.swing.JLabel) combo.getRenderer().getListCellRendererComponent(list, "a", 0, true, false);
    assertTrue(row.isOpaque());
    assertEquals(new Color(0xd5eeff), row.getBackground());
    assertEquals(UIManager.getColor("Synthetica.comboBox.focused.textColor"), row.getForeground());
    assertEquals(new Insets(2, 5, 2, 5), row.getInsets());
    assertFalse(((JComponent) combo.getRenderer().getListCellRendererComponent(list, "a", 1, false, false)).isOpaque());

    javax.swing.JLabel cell = (javax.swing.JLabel) combo.getRenderer().getListCellRendererComponent(list, "", -1, false, false);
    assertFalse(cell.isOpaque());
    assertEquals(new Insets(2, 1, 2, 1), cell.getInsets());
    assertEquals(" ", cell.getText());
    assertTrue(cell.getPreferredSize().height > 4);
  }
}
