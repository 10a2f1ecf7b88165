/*
 * Reacts to download events for the one task its owner downloader is tracking. It ignores events
 * whose id differs from owner.downloadId, since it hears every task. A start marks the owner
 * DOWNLOADING and opens the progress screen. A finish copies the downloaded file to the plugin's
 * file location, deletes the download and reports the new file with the description's md5. A
 * failure reports an error. Finish, failure and removal each reset the owner's download
 * afterwards.
 */
package com.alrorex.mm.pluginsdk.downloader;

import com.alrorex.mm.compatible.loader.PluginDescription;
import com.alrorex.mm.compatible.loader.PluginLoaderUtil;
import com.alrorex.mm.pluginsdk.downloader.base.DownloadStatus;
import com.alrorex.mm.pluginsdk.downloader.plugin.PluginLoadCallback;
import com.alrorex.mm.pluginsdk.model.downloader.DownloadListener;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.util.ByteUtil;

import java.io.File;
import java.io.FileInputStream;

/**
 * Follows the download of one plugin file: shows the progress screen when it starts, moves the
 * file into place and hands it to the callback when it ends, and resets the downloader.
 */
final class AarDownloadListener implements DownloadListener {
    final PluginDownloader owner;
    final String pluginName;
    final PluginLoadCallback callback;
    final PluginDescription description;

    AarDownloadListener(PluginDownloader owner, String pluginName, PluginLoadCallback callback, PluginDescription description) {
        this.owner = owner;
        this.pluginName = pluginName;
        this.callback = callback;
        this.description = description;
    }

    @Override
    public final void onTaskStarted(long id, String url) {
        if (id != owner.downloadId) {
            return;
        }
        owner.status = DownloadStatus.DOWNLOADING;
        PluginDownloader.showProgressDialog(id, pluginName);
    }

    @Override
    public final void onTaskFinished(long id, String path) {
        if (id != owner.downloadId) {
            return;
        }
        File target = PluginLoaderUtil.getPluginFile(description);
        try {
            // A failure while opening or copying skips the delete and onLoaded, and the exception
            // is reported through onFailed.
            ByteUtil.copyFile(new FileInputStream(path), target);
            new File(path).delete();
            callback.onLoaded(target, description.md5);
        } catch (Exception e) {
            Log.e("AarDownloadListener", "move plugin file failed: %s", e);
            callback.onFailed("move plugin file failed", e);
        }
        // This runs after the callback on both paths, so the owner is reset whether or not the
        // move worked.
        PluginDownloader.resetDownload(owner);
    }

    @Override
    public final void onTaskFailed(long id) {
        if (id != owner.downloadId) {
            return;
        }
        callback.onFailed("download plugin " + pluginName + " failed", null);
        PluginDownloader.resetDownload(owner);
    }

    @Override
    public final void onTaskRemoved(long id) {
        if (id != owner.downloadId) {
            return;
        }
        // A removed task resets the owner without telling the callback anything.
        PluginDownloader.resetDownload(owner);
    }
}
