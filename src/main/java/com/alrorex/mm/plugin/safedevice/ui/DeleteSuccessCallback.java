/*
 * Callback taking one string, implemented by DeleteCallback to remove the preference with that
 * key.
 */
package com.alrorex.mm.plugin.safedevice.ui;

public interface DeleteSuccessCallback {
    void onSuccess(String str);
}
