/*
 * Callback used once a resolved file path is ready; UriResolveThread invokes it on its worker
 * thread.
 */
package com.alrorex.mm.ui.tools;

public interface OnFileReadyListener {
    void onFileReady();
}
