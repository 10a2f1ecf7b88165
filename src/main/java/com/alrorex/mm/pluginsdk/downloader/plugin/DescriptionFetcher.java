/*
 * Wraps the FetchBackend it is built with and keeps it in a package-visible final field.
 */
package com.alrorex.mm.pluginsdk.downloader.plugin;

import com.alrorex.mm.pluginsdk.downloader.fetch.FetchBackend;

/**
 * Fetches plugin descriptions through a backend.
 */
public final class DescriptionFetcher {
    final FetchBackend backend;

    public DescriptionFetcher(FetchBackend backend) {
        this.backend = backend;
    }
}
