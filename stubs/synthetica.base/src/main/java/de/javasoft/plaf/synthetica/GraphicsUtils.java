/*
 * Stand-in for Synthetica's graphics utils: the JDK's Synth text painting.
 */
package de.javasoft.plaf.synthetica;

import javax.swing.plaf.synth.SynthGraphicsUtils;

public class GraphicsUtils extends SynthGraphicsUtils {
}
