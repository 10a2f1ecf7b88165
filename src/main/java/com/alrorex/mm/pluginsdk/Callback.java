/*
 * Interface with a single method, onDone(), that takes no arguments and returns nothing.
 */
package com.alrorex.mm.pluginsdk;

public interface Callback {
    void onDone();
}
