/*
 * Task with id "UpdateFailedMsgId" that carries an UpdateFailedMsgIdData whose two ids start at
 * -1, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UpdateFailedMsgIdEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public UpdateFailedMsgIdData msgIdData = new UpdateFailedMsgIdData();

    public UpdateFailedMsgIdEvent() {
        id = "UpdateFailedMsgId";
        cancelled = sSticky;
    }
}
