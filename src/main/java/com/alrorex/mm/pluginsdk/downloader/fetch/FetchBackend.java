package com.alrorex.mm.pluginsdk.downloader.fetch;

/**
 * Transport used by the description fetcher.
 */
public final class FetchBackend {
}
