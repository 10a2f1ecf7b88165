/*
 * Callback interface with a single no-argument method, onPreviewReady.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

public interface SightPreviewListener {
    void onPreviewReady();
}
