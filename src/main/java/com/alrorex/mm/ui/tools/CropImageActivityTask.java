/*
 * Decodes the image at a source intent's data URI off the main thread, saves it into an output
 * directory, then starts a crop activity with the saved path. onPreExecute reads the URI and shows
 * a cancelable progress dialog on the UI thread. doInBackground decodes and saves into filePath.
 * onPostExecute launches the result intent only when the dialog was not cancelled and a path was
 * produced. Cancelling does not stop the background work; it only suppresses the launch.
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
import com.alrorex.mm.ui.base.AlertDialogs;

final class CropImageActivityTask extends AsyncTask<Object, Object, Object> {
    final Activity activity;
    /**
     * Set by CropImageActivityCancelListener when the progress dialog is cancelled, and reset to
     * false in onPreExecute.
     */
    boolean cancelled;
    /**
     * Written on the worker thread and read in onPostExecute; stays null when the URI is missing
     * or when decoding or saving throws.
     */
    private String filePath;
    final String outputDir;
    final OutputPathProvider pathProvider;
    private ProgressDialog progressDialog;
    final Intent resultIntent;
    final int requestCode;
    final Intent sourceIntent;
    private Uri uri;

    CropImageActivityTask(Intent sourceIntent2, Activity activity2, String outputDir2, OutputPathProvider pathProvider2, Intent resultIntent2, int requestCode2) {
        this.sourceIntent = sourceIntent2;
        this.activity = activity2;
        this.outputDir = outputDir2;
        // The given provider, when present, supplies the output path added at launch.
        this.pathProvider = pathProvider2;
        this.resultIntent = resultIntent2;
        this.requestCode = requestCode2;
    }

    @Override // android.os.AsyncTask
    protected final void onPreExecute() {
        // Any exception here is swallowed, which can leave progressDialog null; onPostExecute
        // checks for that.
        try {
            this.uri = this.sourceIntent.getData();
            this.cancelled = false;
            Activity activity2 = this.activity;
            this.activity.getString(ResourceIds3.progressTitle);
            this.progressDialog = AlertDialogs.showProgress(activity2, this.activity.getString(ResourceIds3.progressMessage), true, new CropImageActivityCancelListener(this));
        } catch (Exception e) {
        }
    }

    @Override // android.os.AsyncTask
    protected final Object doInBackground(Object[] objectArr) {
        return decodeAndSave();
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(Object obj) {
        // A cancelled dialog or a null or empty path skips the launch, but the dialog is still
        // dismissed below.
        if (!this.cancelled && !StringUtil.isNullOrEmpty(this.filePath)) {
            if (this.pathProvider != null) {
                this.resultIntent.putExtra("CropImage_OutputPath", this.pathProvider.getOutputPath(this.filePath));
            }
            this.resultIntent.putExtra("CropImage_ImgPath", this.filePath);
            this.activity.startActivityForResult(this.resultIntent, this.requestCode);
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    private Integer decodeAndSave() {
        try {
            if (this.uri != null) {
                // The URI was captured in onPreExecute, so the worker thread never touches the
                // intent itself.
                this.filePath = ImageSaver.saveBitmap(this.outputDir, BitmapUtil.decodeUri(this.uri));
            }
        } catch (Exception e) {
        }
        return null;
    }
}
