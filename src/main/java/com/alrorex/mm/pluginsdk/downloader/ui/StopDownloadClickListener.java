/*
 * Click handler for a dialog button that stops the download shown by a ProgressDialogUI. It
 * cancels the transfer by the dialog's downloadId, marks the PluginDownloader singleton's status
 * as STOPPED and then closes the dialog.
 */
package com.alrorex.mm.pluginsdk.downloader.ui;

import android.content.DialogInterface;

import com.alrorex.mm.pluginsdk.downloader.DownloadListenerRegistry;
import com.alrorex.mm.pluginsdk.downloader.PluginDownloader;
import com.alrorex.mm.pluginsdk.downloader.base.DownloadStatus;
import com.alrorex.mm.pluginsdk.model.downloader.FileDownloadManger;

final class StopDownloadClickListener implements DialogInterface.OnClickListener {
    final ProgressDialogUI dialog;

    StopDownloadClickListener(ProgressDialogUI dialogui) {
        this.dialog = dialogui;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DownloadListenerRegistry listenerList = PluginDownloader.getInstance().listenerList;
        // The cancel goes through the download manager before the status changes, and finish runs
        // last, so the dialog closes only after both steps.
        FileDownloadManger.cancelDownload(this.dialog.downloadId);
        PluginDownloader.getInstance().status = DownloadStatus.STOPPED;
        this.dialog.finish();
    }
}
