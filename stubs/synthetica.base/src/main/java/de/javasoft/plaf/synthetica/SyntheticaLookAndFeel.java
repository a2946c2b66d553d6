/*
 * Stand-in for Synthetica's look and feel base class: a thin layer over the JDK's Synth look and
 * feel, which parses the theme's XML and calls its painters.
 */
package de.javasoft.plaf.synthetica;

import java.awt.Color;
import java.awt.Component;
import java.text.ParseException;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.synth.SynthComboBoxUI;
import javax.swing.plaf.synth.SynthListUI;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthTreeUI;
import javax.swing.tree.TreeCellRenderer;

public abstract class SyntheticaLookAndFeel extends SynthLookAndFeel {
  private static SyntheticaLookAndFeel instance;

  /**
   * Loads the theme's XML relative to the concrete class, then each file that the theme's
   * {@code <package>.addon.XMLProvider} names, relative to that provider.
   */
  protected SyntheticaLookAndFeel(String xmlFile) throws ParseException {
    // Renderers created while the XML loads ask for the instance.
    instance = this;
    load(getClass().getResourceAsStream(xmlFile), getClass());

    AddonsXMLProvider provider;
    try {
      provider = (AddonsXMLProvider) Class.forName(getClass().getPackageName() + ".addon.XMLProvider", true,
          getClass().getClassLoader()).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      return;
    }
    for (String file : provider.getXMLFileNames()) {
      try {
        load(provider.getClass().getResourceAsStream(file), provider.getClass());
      } catch (ParseException | LinkageError e) {
        // The file names classes of an optional library that is absent, so it is left out.
      }
    }
  }

  public static SyntheticaLookAndFeel getInstance() {
    return instance;
  }

  public Version getSyntheticaVersion() {
    return new Version(3, 0);
  }

  public String getVersion() {
    return getSyntheticaVersion().toString();
  }

  @Override
  public UIDefaults getDefaults() {
    UIDefaults defaults = super.getDefaults();
    defaults.put("ListUI", ListUI.class.getName());
    defaults.put("ComboBoxUI", ComboBoxUI.class.getName());
    defaults.put("TreeUI", TreeUI.class.getName());
    return defaults;
  }

  public Border createEmptyBorder(int top, int left, int bottom, int right, boolean uiResource) {
    return uiResource ? new BorderUIResource.EmptyBorderUIResource(top, left, bottom, right)
        : new EmptyBorder(top, left, bottom, right);
  }

  public static Color getColor(String key, Component c) {
    return UIManager.getColor(key);
  }

  public static int getInt(String key, Component c, int defaultValue) {
    Object value = UIManager.get(key);
    return value instanceof Integer ? (Integer) value : defaultValue;
  }

  /**
   * The component's client property, else the default.
   */
  public static Object getClientProperty(String key, JComponent c, Object defaultValue) {
    Object value = c == null ? null : c.getClientProperty(key);
    return value == null ? defaultValue : value;
  }

  public static Icon loadIcon(String key, Component c, boolean cache) {
    return UIManager.getIcon(key);
  }

  public static class Version {
    private final int major;
    private final int minor;

    public Version(int major, int minor) {
      this.major = major;
      this.minor = minor;
    }

    public int getMajor() {
      return major;
    }

    @Override
    public String toString() {
      return major + "." + minor;
    }
  }

  /**
   * JDK Synth installs its own renderers; these UIs install the one that the theme puts in the
   * defaults instead.
   */
  public static class ListUI extends SynthListUI {
    public static ComponentUI createUI(JComponent c) {
      return new ListUI();
    }

    @Override
    protected void installDefaults() {
      super.installDefaults();
      Object renderer = UIManager.get("List.cellRenderer");
      if (renderer instanceof ListCellRenderer && list.getCellRenderer() instanceof UIResource)
        list.setCellRenderer((ListCellRenderer<Object>) renderer);
    }
  }

  public static class ComboBoxUI extends SynthComboBoxUI {
    public static ComponentUI createUI(JComponent c) {
      return new ComboBoxUI();
    }

    @Override
    protected ListCellRenderer<Object> createRenderer() {
      Object renderer = UIManager.get("ComboBox.renderer");
      return renderer instanceof ListCellRenderer ? (ListCellRenderer<Object>) renderer : super.createRenderer();
    }
  }

  public static class TreeUI extends SynthTreeUI {
    public static ComponentUI createUI(JComponent c) {
      return new TreeUI();
    }

    @Override
    protected TreeCellRenderer createDefaultCellRenderer() {
      Object renderer = UIManager.get("Tree.cellRenderer");
      return renderer instanceof TreeCellRenderer ? (TreeCellRenderer) renderer : super.createDefaultCellRenderer();
    }
  }
}
