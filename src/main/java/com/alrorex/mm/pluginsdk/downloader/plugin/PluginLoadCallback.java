package com.alrorex.mm.pluginsdk.downloader.plugin;

import java.io.File;

/**
 * Receives the plugin file with its md5, or the reason it could not be had.
 */
public interface PluginLoadCallback {
    void onLoaded(File file, String md5);

    void onFailed(String msg, Exception ex);
}
