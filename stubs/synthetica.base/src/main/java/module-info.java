/** Stand-in for Synthetica's base module, built on the JDK's Synth look and feel. */
module synthetica.base {
    requires transitive java.desktop;

    exports de.javasoft.plaf.synthetica;
    exports de.javasoft.plaf.synthetica.painter;
    exports de.javasoft.plaf.synthetica.util;
}
