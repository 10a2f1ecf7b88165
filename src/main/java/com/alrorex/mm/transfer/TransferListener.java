/*
 * Listener for a transfer starting, finishing, and delivering received files with a size.
 */
package com.alrorex.mm.transfer;

public interface TransferListener {
    void onStart();

    void onFinish();

    void onFilesReceived(String[] files, long size);
}
