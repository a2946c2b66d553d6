/*
 * Supplies Synthetica with the six addon XML style files this theme provides alongside its main
 * description.
 */
package com.garvozo.plaf.addon;

import de.javasoft.plaf.synthetica.AddonsXMLProvider;

public class XMLProvider implements AddonsXMLProvider
{
  public String[] getXMLFileNames() {
    return new String[]{
        "xml/addons.xml",
        "xml/jywidgets.xml",
        "xml/jydocking.xml",
        "xml/jytable.xml",
        "xml/netbeans.xml",
        "xml/jide.xml"};
  }
}
