/*
 * Plugin entry that returns the same SandboxApplication, created along with the plugin, on every
 * createApplication call. It supplies no sub-core and no contact widget factory, returning null
 * for both.
 */
package com.alrorex.mm.plugin.sandbox;

import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.pluginsdk.PluginRegistrar;
import com.alrorex.mm.pluginsdk.plugin.ContactWidgetFactory;
import com.alrorex.mm.pluginsdk.plugin.PluginEntry;

public class Plugin implements PluginEntry {
    private SandboxApplication application = new SandboxApplication();

    @Override
    public PluginRegistrar createApplication() {
        return this.application;
    }

    @Override
    public ModeController createSubCore() {
        return null;
    }

    @Override
    public ContactWidgetFactory getContactWidgetFactory() {
        return null;
    }
}
