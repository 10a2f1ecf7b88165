/*
 * Plugin registrar whose only work happens in its constructor, which registers an
 * UpdateEventListener with the event center under a fixed event name. Both bridge setters ignore
 * what they receive.
 */
package com.alrorex.mm.plugin.sandbox;

import com.alrorex.mm.pluginsdk.PluginActivityBridge;
import com.alrorex.mm.pluginsdk.PluginRegistrar;
import com.alrorex.mm.pluginsdk.PluginUiBridge;
import com.alrorex.mm.sandbox.updater.UpdateEventListener;
import com.alrorex.mm.sdk.event.EventCenter;

public final class SandboxApplication implements PluginRegistrar {
    public SandboxApplication() {
        EventCenter.getHandler().addListener("UpdateWeChat", new UpdateEventListener());
    }

    @Override
    public final void setPluginActivityBridge(PluginActivityBridge pluginActivityBridge) {
    }

    @Override
    public final void setPluginUiBridge(PluginUiBridge pluginUiBridge) {
    }
}
