/*
 * Single-method listener notified with an integer status value.
 */
package com.alrorex.mm.ui.bindmobile;

public interface ContactStatusCallback {
    void onStatusChanged(int i);
}
