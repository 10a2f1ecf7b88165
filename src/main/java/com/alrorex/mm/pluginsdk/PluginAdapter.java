package com.alrorex.mm.pluginsdk;

/**
 * A plugin service slot held by PluginServices or PluginServiceRegistry.
 */
public interface PluginAdapter {
}
