/*
 * Receives a single log string, installed through LogDelegate.setCallback.
 */
package com.alrorex.mm.sdk.log;

public interface LogCallback {
    void onLog(String str);
}
