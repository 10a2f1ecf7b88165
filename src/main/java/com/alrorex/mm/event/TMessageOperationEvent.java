/*
 * Task with id "TMessageOperation" that pairs a TMessageData with an empty TMessageExtra, and
 * whose cancelled flag starts as the static sSticky value.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TMessageOperationEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public TMessageData messageData = new TMessageData();
    public TMessageExtra messageExtra = new TMessageExtra();

    public TMessageOperationEvent() {
        id = "TMessageOperation";
        cancelled = sSticky;
    }
}
