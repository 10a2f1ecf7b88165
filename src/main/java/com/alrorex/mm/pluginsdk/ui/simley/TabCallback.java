package com.alrorex.mm.pluginsdk.ui.simley;

/**
 * Told when a tab has loaded its smileys; the result is a ResultType value.
 */
public interface TabCallback {
    void onResult(int result);
}
