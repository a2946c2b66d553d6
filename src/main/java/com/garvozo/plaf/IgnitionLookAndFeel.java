/*
 * Defines the Ignition look and feel by loading Synthetica's style description from xml/synth.xml.
 * It refuses Synthetica major versions below 3 by throwing a RuntimeException that names this
 * theme.
 */
package com.garvozo.plaf;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.text.ParseException;

public class IgnitionLookAndFeel extends SyntheticaLookAndFeel {
  public IgnitionLookAndFeel() throws ParseException {
    super("xml/synth.xml");

    if (getSyntheticaVersion().getMajor() < 3)
      throw new RuntimeException(
        "Version conflict - Synthetica V3 is required to run '" + getName() + "' " + getVersion());
  }

  public String getID() {
    return "IgnitionLookAndFeel";
  }

  public String getName() {
    return "Ignition Look and Feel";
  }
}
