/*
 * Task whose ResumeOrPauseTrackRoomData is allocated in the constructor; isPaused defaults to
 * false, so a sender that wants the paused state must set it to true.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ResumeOrPauseTrackRoomEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ResumeOrPauseTrackRoomData reqData;

    public ResumeOrPauseTrackRoomEvent() {
        this.reqData = new ResumeOrPauseTrackRoomData();
        this.id = "ResumeOrPauseTrackRoom";
        this.cancelled = defaultSticky;
    }
}
