/**
 * Declares the theme module: Synthetica base is passed on to users, the addon and JIDE modules are
 * optional at run time, and the resource packages are opened for loading.
 */
module synthetica.theme.ignition {
    requires transitive synthetica.base;

    requires static synthetica.addons.base;
    requires static synthetica.addons.swingx;
    requires static synthetica.addons.widgets;
    requires static synthetica.addons.table;
    requires static synthetica.addons.docking;
    requires static jide.common;

    exports com.garvozo.plaf;
    exports com.garvozo.plaf.addon;
    exports com.garvozo.plaf.painter;

    // Resource packages loaded at runtime
    opens com.garvozo.plaf.images;
    opens com.garvozo.plaf.xml;
    opens com.garvozo.plaf.addon.xml;
}
