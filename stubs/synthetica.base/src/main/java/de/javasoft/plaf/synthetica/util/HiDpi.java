/*
 * Stand-in for Synthetica's HiDpi support; it paints at scale factor 1.
 */
package de.javasoft.plaf.synthetica.util;

public class HiDpi {
  public static int scale(int value) {
    return value;
  }
}
