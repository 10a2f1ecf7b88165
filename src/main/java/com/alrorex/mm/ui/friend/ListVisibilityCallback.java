package com.alrorex.mm.ui.friend;

/**
 * Told how many rows the friend list shows after a refresh.
 */
interface ListVisibilityCallback {
    void onListCountChanged(int count);
}
