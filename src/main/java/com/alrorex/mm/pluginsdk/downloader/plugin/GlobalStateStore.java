package com.alrorex.mm.pluginsdk.downloader.plugin;

/**
 * Process-wide store of the plugin download state.
 */
public final class GlobalStateStore {
}
