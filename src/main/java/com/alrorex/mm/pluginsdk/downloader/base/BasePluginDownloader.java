package com.alrorex.mm.pluginsdk.downloader.base;

/**
 * Keeps the download state of a plugin downloader and the parts it was built from.
 */
public abstract class BasePluginDownloader {
    protected final DownloaderConfig config;
    public int status = DownloadStatus.IDLE;

    protected BasePluginDownloader(DownloaderConfig config) {
        this.config = config;
    }
}
