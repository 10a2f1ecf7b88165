/*
 * Task with id "UpdateSearchIndexAtOnce" that carries an UpdateSearchIndexData whose delayMillis
 * starts at 800, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UpdateSearchIndexAtOnceEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public UpdateSearchIndexData indexData = new UpdateSearchIndexData();

    public UpdateSearchIndexAtOnceEvent() {
        id = "UpdateSearchIndexAtOnce";
        cancelled = sSticky;
    }
}
