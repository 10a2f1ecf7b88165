/*
 * Failure callback taking an exception; this package's handlers accept null and then skip the
 * detail line.
 */
package com.alrorex.mm.pluginlaunch;

public interface ErrorCallback {
    public void onError(Exception exception);
}
