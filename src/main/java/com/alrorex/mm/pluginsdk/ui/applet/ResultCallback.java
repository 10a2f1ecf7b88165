/*
 * Receives a result as a confirmed flag, text and an int code.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

public interface ResultCallback {
    void onResult(boolean confirmed, String text, int code);
}
