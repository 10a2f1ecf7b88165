package com.alrorex.mm.ui.friend;

/**
 * Told when loading the friend list's data finished.
 */
interface DataSetChangeCallback {
    void onLoadStateChanged(boolean loadingComplete);
}
