/*
 * Carries one isPaused flag for ResumeOrPauseTrackRoomEvent; it starts false.
 */
package com.alrorex.mm.event;

public final class ResumeOrPauseTrackRoomData {
    public boolean isPaused;
}
