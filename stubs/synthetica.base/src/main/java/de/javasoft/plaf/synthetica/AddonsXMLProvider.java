/*
 * Stand-in for Synthetica's addon XML provider: names the addon theme files that load beside
 * the theme.
 */
package de.javasoft.plaf.synthetica;

public interface AddonsXMLProvider {
  String[] getXMLFileNames();
}
