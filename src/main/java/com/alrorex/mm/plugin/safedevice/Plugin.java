/*
 * Entry point the plugin host instantiates: it builds the SafeDeviceApplication registrar and the
 * SafeDeviceSubCore, and supplies no contact widget factory.
 */
package com.alrorex.mm.plugin.safedevice;

import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.plugin.safedevice.storage.SafeDeviceSubCore;
import com.alrorex.mm.pluginsdk.PluginRegistrar;
import com.alrorex.mm.pluginsdk.plugin.ContactWidgetFactory;
import com.alrorex.mm.pluginsdk.plugin.PluginEntry;

/**
 * Plugin-Entry:<br/>
 * com.alrorex.mm.plugin.safedevice.Plugin
 *
 */
public class Plugin implements PluginEntry {
    @Override
    public PluginRegistrar createApplication() {
        return new SafeDeviceApplication();
    }

    @Override
    public ContactWidgetFactory getContactWidgetFactory() {
        // This plugin supplies no contact widget factory, so callers receive null.
        return null;
    }

    @Override
    public ModeController createSubCore() {
        return new SafeDeviceSubCore();
    }
}
