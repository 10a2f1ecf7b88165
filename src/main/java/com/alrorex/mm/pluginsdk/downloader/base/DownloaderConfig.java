package com.alrorex.mm.pluginsdk.downloader.base;

import com.alrorex.mm.pluginsdk.downloader.plugin.DescriptionFetcher;
import com.alrorex.mm.pluginsdk.downloader.plugin.GlobalStateStore;

/**
 * The state store and description fetcher a plugin downloader works with.
 */
public final class DownloaderConfig {
    public final GlobalStateStore stateStore;
    public final DescriptionFetcher fetcher;

    public DownloaderConfig(GlobalStateStore stateStore, DescriptionFetcher fetcher) {
        this.stateStore = stateStore;
        this.fetcher = fetcher;
    }
}
