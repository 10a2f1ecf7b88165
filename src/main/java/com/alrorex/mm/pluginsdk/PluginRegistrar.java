/*
 * Deprecated hook that receives the activity bridge and the UI bridge implementations.
 */
package com.alrorex.mm.pluginsdk;

@Deprecated
public interface PluginRegistrar {
    void setPluginActivityBridge(PluginActivityBridge pluginActivityBridge);

    void setPluginUiBridge(PluginUiBridge pluginUiBridge);
}
