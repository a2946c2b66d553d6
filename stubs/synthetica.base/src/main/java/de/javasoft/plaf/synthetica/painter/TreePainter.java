/*
 * Stand-in for Synthetica's tree painter; Synth's own painting is enough here.
 */
package de.javasoft.plaf.synthetica.painter;

public class TreePainter extends PlainPainter {
}
