/*
 * Callback with a single method, run when some operation finishes.
 */
package com.alrorex.mm.appdata;

public interface CompletionListener {
    void onComplete();
}
