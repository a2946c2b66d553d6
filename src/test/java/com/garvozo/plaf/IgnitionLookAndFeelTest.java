/*
 * Installs Ignition through UIManager once for the whole class, then checks its name and ID, its
 * Synthetica version guard, the loading of the addon XML, loading as a named module and the
 * dimming of disabled text. It also checks the list, tree and combo cell renderers. All tests
 * share the global UIManager state. The static paint helper is also used by the painter tests, so
 * its contract (laid-out component over a magenta fill) matters to both classes.
 */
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
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.lang.module.ModuleFinder;
import java.nio.file.Path;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class IgnitionLookAndFeelTest {
  /**
   * As a plain Color, not a ColorUIResource, this counts as an application colour, which is the
   * only kind the disabled text is dimmed for.
   */
  private static final Color RED = new Color(0xb02f2f);

  @BeforeAll
  static void install() throws Exception {
    // Runs once before every test, so each component created in a test gets an Ignition UI.
    UIManager.setLookAndFeel(new IgnitionLookAndFeel());
  }

  /**
   * Lays the component out at the size and paints it over magenta.
   */
  public static BufferedImage paint(JComponent c, int w, int h) {
    // The component is never shown in a window, so nothing lays it out; the size and the recursive
    // layout give every child its bounds before painting. Pixels left magenta show where nothing
    // was painted.
    c.setSize(w, h);
    layout(c);
    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.MAGENTA);
    g.fillRect(0, 0, w, h);
    c.paint(g);
    return image;
  }

  /**
   * Depth-first: each container lays out its children before they lay out theirs.
   */
  private static void layout(Container c) {
    c.doLayout();
    for (Component child : c.getComponents())
      layout((Container) child);
  }

  /**
   * Keeps hue and brightness and divides the saturation by 2.5. Example: 0xb02f2f (176, 47, 47)
   * has saturation 129/176 ≈ 0.73, which becomes ≈ 0.29, giving about (176, 124, 124).
   */
  private static Color dimmed(Color c) {
    float[] hsb = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
    return Color.getHSBColor(hsb[0], hsb[1] / 2.5f, hsb[2]);
  }

  @Test
  void installsThroughUIManager() {
    LookAndFeel laf = UIManager.getLookAndFeel();
    assertEquals("Ignition Look and Feel", laf.getName());
    assertEquals("IgnitionLookAndFeel", laf.getID());
    // A non-null theme colour shows that the theme's defaults reached UIManager.
    assertNotNull(UIManager.getColor("Tree.selectionBackground"));
  }

  @Test
  void refusesSyntheticaBelowVersion3() {
    // The overridden version is reported as 2.5, so the constructor itself must throw. Only the
    // prefix of the message is checked.
    Exception e = assertThrows(RuntimeException.class, () -> new IgnitionLookAndFeel() {
      @Override
      public Version getSyntheticaVersion() {
        return new Version(2, 5);
      }
    });
    assertTrue(e.getMessage().startsWith("Version conflict - Synthetica V3 is required to run 'Ignition Look and Feel'"));
  }

  @Test
  void addonFilesLoadAndKeepTheGripperPainterAfterJideInstalls() {
    // Each addon file that the provider names must be a resource next to the provider class; the
    // file name is the failure message.
    for (String file : new XMLProvider().getXMLFileNames())
      assertNotNull(XMLProvider.class.getResource(file), file);
    // Creating a JIDE component makes JIDE install its defaults. The theme's gripper painter must
    // still be the value afterwards.
    new JideSplitPane();
    assertInstanceOf(JIDESplitGripperPainter.class, UIManager.get("JideSplitPaneDivider.gripperPainter"));
  }

  @Test
  void loadsAsNamedModuleWithoutOptionalModules() throws Exception {
    Path theme = Path.of(IgnitionLookAndFeel.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    Path base = Path.of(SyntheticaLookAndFeel.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    // Only the theme and Synthetica locations can be found, with the boot layer as parent, so
    // modules that the theme needs only optionally are absent.
    var cf = ModuleLayer.boot().configuration().resolve(ModuleFinder.of(theme, base), ModuleFinder.of(),
        Set.of("synthetica.theme.ignition"));
    // A single loader whose parent is the platform loader, so the theme's classes come from the
    // new layer and not from the class path.
    var layer = ModuleLayer.boot().defineModulesWithOneLoader(cf, ClassLoader.getPlatformClassLoader());
    ClassLoader loader = layer.findLoader("synthetica.theme.ignition");
    // The layer's loader stays the context loader only while the instance is built; the finally
    // block sets the system loader back for later tests.
    Thread.currentThread().setContextClassLoader(loader);
    try {
      // Creating the look and feel loads its XML and creates the painters that the XML names.
      Object laf = loader.loadClass("com.garvozo.plaf.IgnitionLookAndFeel").getConstructor().newInstance();
      // A named module proves the class came from the layer, not from the unnamed class-path
      // module.
      assertTrue(laf.getClass().getModule().isNamed());
      // The cast works because java.desktop is the boot layer's module, which both loaders share.
      assertNotNull(((LookAndFeel) laf).getDefaults().get("List.cellRenderer"));
    } finally {
      Thread.currentThread().setContextClassLoader(ClassLoader.getSystemClassLoader());
    }
  }

  @Test
  void dimsOnlyApplicationTextColourOnDisabledButtons() {
    JButton button = new JButton();
    // A context in the DISABLED state built by hand, so paintText can be called without painting a
    // component.
    SynthContext ctx = new SynthContext(button, Region.BUTTON, SynthLookAndFeel.getStyle(button, Region.BUTTON),
        SynthConstants.DISABLED);
    Graphics g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB).getGraphics();
    // Each pair is the colour set before painting and the colour expected afterwards. Plain red is
    // dimmed. Grey is expected as 0xfcfcfc. A ColorUIResource red is left as it is.
    for (Color[] applied : new Color[][]{{RED, dimmed(RED)}, {Color.GRAY, new Color(0xfcfcfc)},
        {new ColorUIResource(RED), RED}}) {
      g.setColor(applied[0]);
      new GraphicsUtils().paintText(ctx, g, "x", 0, 8, -1);
      // paintText leaves the colour it drew with on the Graphics, which is what gets compared.
      assertEquals(applied[1], g.getColor());
    }
  }

  @Test
  void disabledButtonPaintsDimmedText() {
    JButton button = new JButton("Disabled");
    button.setForeground(RED);
    button.setEnabled(false);
    BufferedImage image = paint(button, 80, 24);
    boolean found = false;
    // Every pixel is scanned, so a single pixel of exactly the dimmed red passes even where
    // anti-aliasing blends the glyph edges.
    for (int x = 0; x < 80; x++)
      for (int y = 0; y < 24; y++)
        found |= image.getRGB(x, y) == dimmed(RED).getRGB();
    assertTrue(found);
  }

  @Test
  void treeRendererPicksSelectedIconVariants() {
    JTree tree = new JTree();
    assertInstanceOf(TreeCellRenderer.class, tree.getCellRenderer());
    // The "selected." prefix goes with selected = true and "" with false. Expanded is true only
    // for openIcon and leaf only for leafIcon, so the remaining case (collapsed, not a leaf) must
    // give closedIcon.
    for (String variant : new String[]{"selected.", ""}) {
      for (String icon : new String[]{"leafIcon", "openIcon", "closedIcon"}) {
        JLabel label = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, "node",
            !variant.isEmpty(), icon.equals("openIcon"), icon.equals("leafIcon"), 0, false);
        assertSame(UIManager.getIcon("Synthetica.tree." + variant + icon), label.getIcon());
        assertEquals(new Insets(2, 2, 2, 2), label.getInsets());
      }
    }
  }

  @Test
  void listRendererIsOpaqueOnlyWhenSelected() {
    JList<String> list = new JList<>(new String[]{"a"});
    assertInstanceOf(ListCellRenderer.class, list.getCellRenderer());
    // A selected row is opaque, so it fills its own background; an unselected row is transparent
    // and lets the list show through.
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

    // Index 0 with selected = true is a popup row. It is filled with 0xd5eeff, uses the focused
    // combo text colour and has insets of 2 and 5.
    JLabel row = (JLabel) combo.getRenderer().getListCellRendererComponent(list, "a", 0, true, false);
    assertTrue(row.isOpaque());
    assertEquals(new Color(0xd5eeff), row.getBackground());
    assertEquals(UIManager.getColor("Synthetica.comboBox.focused.textColor"), row.getForeground());
    assertEquals(new Insets(2, 5, 2, 5), row.getInsets());
    assertFalse(((JComponent) combo.getRenderer().getListCellRendererComponent(list, "a", 1, false, false)).isOpaque());

    // Index -1 is the cell that the closed combo paints its value in. It stays transparent, has
    // narrower side insets and shows a single space for the empty item.
    JLabel cell = (JLabel) combo.getRenderer().getListCellRendererComponent(list, "", -1, false, false);
    assertFalse(cell.isOpaque());
    assertEquals(new Insets(2, 1, 2, 1), cell.getInsets());
    assertEquals(" ", cell.getText());
  }
}
