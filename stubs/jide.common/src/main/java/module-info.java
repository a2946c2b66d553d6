/** Stand-in for JIDE's common module: the served jide-oss plus the Synthetica customizer. */
module jide.common {
    requires transitive jide.oss;
    requires java.desktop;

    exports com.jidesoft.plaf.synthetica;
}
