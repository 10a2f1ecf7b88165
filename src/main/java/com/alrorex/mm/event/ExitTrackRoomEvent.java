/*
 * Task subclass tagged "ExitTrackRoom" that carries an ExitTrackRoomData username holder,
 * allocated with the event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExitTrackRoomEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public ExitTrackRoomData trackRoomData = new ExitTrackRoomData();

    public ExitTrackRoomEvent() {
        this.id = "ExitTrackRoom";
        this.cancelled = defaultSticky;
    }
}
