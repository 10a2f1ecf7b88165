/*
 * Task with id "UpdateGestureProtectInfo" that carries an UpdateGestureProtectInfoData whose
 * ProtoBase starts null, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UpdateGestureProtectInfoEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public UpdateGestureProtectInfoData protectInfoData = new UpdateGestureProtectInfoData();

    public UpdateGestureProtectInfoEvent() {
        id = "UpdateGestureProtectInfo";
        cancelled = sSticky;
    }
}
