/*
 * Runs the same decode, save and launch sequence as the activity-based crop task, but for an
 * ActivityDialog host. The progress dialog is shown on the host's activity, strings come from the
 * host, and the crop intent is started through host.startActivityForResult, so the result returns
 * to that host. The URI is read on the UI thread before the background step. filePath links the
 * background step to onPostExecute, and the cancelled flag is set by the dialog's cancel listener.
 */
package com.alrorex.mm.ui.tools;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.sdk.platformtools.BitmapUtil;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.ActivityDialog;
import com.alrorex.mm.ui.base.AlertDialogs;

final class CropImageFragmentTask extends AsyncTask<Object, Object, Object> {
    boolean cancelled;
    private String filePath;
    final ActivityDialog host;
    final String outputDir;
    final OutputPathProvider pathProvider;
    private ProgressDialog progressDialog;
    final Intent resultIntent;
    final int requestCode;
    final Intent sourceIntent;
    private Uri uri;

    CropImageFragmentTask(Intent sourceIntent2, ActivityDialog host2, String outputDir2, OutputPathProvider pathProvider2, Intent resultIntent2, int requestCode2) {
        this.sourceIntent = sourceIntent2;
        this.host = host2;
        this.outputDir = outputDir2;
        this.pathProvider = pathProvider2;
        this.resultIntent = resultIntent2;
        this.requestCode = requestCode2;
    }

    @Override // android.os.AsyncTask
    protected final void onPreExecute() {
        try {
            this.uri = this.sourceIntent.getData();
            this.cancelled = false;
            // The dialog needs a real Activity, so it is taken from the host rather than using the
            // host itself.
            Activity context = this.host.getHostActivity();
            this.host.getString(ResourceIds3.progressTitle);
            this.progressDialog = AlertDialogs.showProgress(context, this.host.getString(ResourceIds3.progressMessage), true, new CropImageFragmentCancelListener(this));
        } catch (Exception e) {
        }
    }

    @Override // android.os.AsyncTask
    protected final Object doInBackground(Object[] objectArr) {
        return decodeAndSave();
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(Object obj) {
        // Launches only when the dialog is not cancelled and the path is non-empty; the dismissal
        // below runs in every case.
        if (!this.cancelled && !StringUtil.isNullOrEmpty(this.filePath)) {
            if (this.pathProvider != null) {
                this.resultIntent.putExtra("CropImage_OutputPath", this.pathProvider.getOutputPath(this.filePath));
            }
            this.resultIntent.putExtra("CropImage_ImgPath", this.filePath);
            this.host.startActivityForResult(this.resultIntent, this.requestCode);
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    private Integer decodeAndSave() {
        try {
            // A null URI, or any exception from decoding or saving, leaves filePath null, and the
            // launch is then skipped.
            if (this.uri != null) {
                this.filePath = ImageSaver.saveBitmap(this.outputDir, BitmapUtil.decodeUri(this.uri));
            }
        } catch (Exception e) {
        }
        return null;
    }
}
