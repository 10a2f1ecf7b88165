/*
 * Shows one download's progress in a dialog with a horizontal bar and closes itself when that
 * download ends. onCreate reads the task id, registers endListener with the plugin downloader's
 * listener list and starts a ticker at 500 ms. onDestroy stops the ticker, removes the listener
 * and dismisses the dialog.
 */
package com.alrorex.mm.pluginsdk.downloader.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.pluginsdk.downloader.PluginDownloader;
import com.alrorex.mm.pluginsdk.model.downloader.DownloadListener;
import com.alrorex.mm.sdk.platformtools.RecordTimer;

/**
 * Shows the progress of a plugin download (extra "Intent_task_id") in a dialog. The bar creeps up
 * to 90 while the download runs; the screen closes when the download ends or is stopped.
 */
public class ProgressDialogUI extends Activity {
    ProgressBar progressBar;
    long downloadId;
    private AlertDialog dialog;
    private RecordTimer ticker;
    /**
     * Finishes the activity when this activity's task finishes, fails or is removed, and ignores
     * start events. On a finish it first fills the bar to 100.
     */
    private final DownloadListener endListener = new DownloadListener() {
        @Override
        public void onTaskStarted(long id, String url) {
        }

        @Override
        public void onTaskFinished(long id, String path) {
            if (id == downloadId) {
                progressBar.setProgress(100);
                finish();
            }
        }

        @Override
        public void onTaskFailed(long id) {
            if (id == downloadId) {
                finish();
            }
        }

        @Override
        public void onTaskRemoved(long id) {
            if (id == downloadId) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the id is -1. FileDownloadManger.startDownload hands out ids starting
        // at 1, so none of its ids equals -1 and endListener then never closes the screen.
        downloadId = getIntent().getLongExtra("Intent_task_id", -1L);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        PluginDownloader.getInstance().listenerList.addListener(endListener);
        dialog = new AlertDialog.Builder(this)
                .setTitle(PluginDownloader.getDisplayName("shoot"))
                .setView(progressBar)
                .setPositiveButton(ResourceIds3.pluginDownloadHide, new FinishOnClickListener(this))
                .setNegativeButton(ResourceIds3.pluginDownloadStop, new StopDownloadClickListener(this))
                .setOnCancelListener(new FinishOnCancelListener(this))
                .create();
        dialog.show();
        ticker = new RecordTimer(new ProgressTicker(this), true);
        ticker.startTimer(500L);
    }

    @Override
    protected void onDestroy() {
        // Stopping the ticker and removing the listener here keeps either of them from touching
        // the activity after it is gone.
        ticker.stopTimer();
        PluginDownloader.getInstance().listenerList.removeListener(endListener);
        // Dismisses a dialog that is still open, so it does not outlive its activity.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
