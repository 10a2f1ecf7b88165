/*
 * Parameterless callback; the launchers in this package implement it to start their target.
 */
package com.alrorex.mm.pluginlaunch;

public interface DoneCallback {
    public void onDone();
}
