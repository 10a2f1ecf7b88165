package com.alrorex.mm.pluginsdk.model.downloader;

/**
 * Events of FileDownloadManger tasks, delivered on the main thread.
 */
public interface DownloadListener {
    void onTaskStarted(long id, String url);

    void onTaskFinished(long id, String path);

    void onTaskFailed(long id);

    void onTaskRemoved(long id);
}
