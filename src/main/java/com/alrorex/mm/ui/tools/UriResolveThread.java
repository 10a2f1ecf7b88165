/*
 * Worker thread that resolves a URI to a file path through AddFavoriteUI, stores the path in
 * ui.filePath, then notifies the optional callback on this same thread.
 */
package com.alrorex.mm.ui.tools;

import android.net.Uri;
import android.os.Looper;

final class UriResolveThread extends Thread {
    private OnFileReadyListener callback;
    private Uri mUri;
    final AddFavoriteUI ui;

    public UriResolveThread(AddFavoriteUI ui2, Uri uri, OnFileReadyListener callback2) {
        this.ui = ui2;
        this.mUri = uri;
        this.callback = callback2;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        Looper.prepare();
        // The field is assigned before the callback fires, so a listener always runs after the
        // write; a null callback simply ends the thread.
        this.ui.filePath = this.ui.resolveFilePath(this.mUri);
        if (this.callback != null) {
            this.callback.onFileReady();
        }
    }
}
