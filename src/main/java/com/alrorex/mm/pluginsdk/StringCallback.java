/*
 * Callback that receives one string result.
 */
package com.alrorex.mm.pluginsdk;

public interface StringCallback {
    void onResult(String result);
}
