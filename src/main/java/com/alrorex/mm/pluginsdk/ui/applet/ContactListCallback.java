/*
 * Called by ContactGridAdapter after each rebuild and when tryLoadMore starts loading.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

public abstract interface ContactListCallback {
    public abstract void onLoadMore();
}
