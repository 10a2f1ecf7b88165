/*
 * Task with id "UpdateLocalSafeDevice" that carries an UpdateLocalSafeDeviceData whose ProtoBase
 * starts null, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UpdateLocalSafeDeviceEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public UpdateLocalSafeDeviceData safeDeviceData = new UpdateLocalSafeDeviceData();

    public UpdateLocalSafeDeviceEvent() {
        id = "UpdateLocalSafeDevice";
        cancelled = sSticky;
    }
}
