package com.alrorex.mm.pluginsdk.plugin;

import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.pluginsdk.PluginRegistrar;

/**
 * The entry class of a plugin, <mainPkg>.plugin.<name>.Plugin.
 */
public interface PluginEntry {
    PluginRegistrar createApplication();

    ModeController createSubCore();

    ContactWidgetFactory getContactWidgetFactory();
}
