package com.alrorex.mm.pluginsdk.downloader.plugin;

import com.alrorex.mm.compatible.loader.PluginDescription;

/**
 * Receives a fetched plugin description, or the reason fetching failed.
 */
public interface DescriptionCallback {
    void onDescriptionReady(PluginDescription description);

    void onError(String msg, Exception ex);
}
