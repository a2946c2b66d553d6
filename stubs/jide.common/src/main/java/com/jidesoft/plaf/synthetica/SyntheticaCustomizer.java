/*
 * Stand-in for the customizer of JIDE's commercial common layer, which jide-oss lacks. JIDE's
 * extension, once installed, calls it for a Synthetica look and feel; it puts back the look and
 * feel's own JIDE defaults, which the extension overwrote.
 */
package com.jidesoft.plaf.synthetica;

import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class SyntheticaCustomizer {
  public void customize(UIDefaults defaults) {
    UIDefaults own = UIManager.getLookAndFeel().getDefaults();
    for (Object key : own.keySet())
      if (key instanceof String && ((String) key).startsWith("Jide"))
        defaults.put(key, own.get(key));
  }
}
