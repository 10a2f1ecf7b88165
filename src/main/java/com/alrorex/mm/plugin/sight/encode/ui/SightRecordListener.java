/*
 * Callback interface with two no-argument methods, one for record start and one for record stop.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

public interface SightRecordListener {
    void onRecordStart();

    void onRecordStop();
}
