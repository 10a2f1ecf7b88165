/*
 * Callback taking one string, implemented by DeleteCallback to log a failed delete.
 */
package com.alrorex.mm.plugin.safedevice.ui;

public interface DeleteErrorCallback {
    void onError(String str);
}
