/*
 * Task with id "TrackRemoveTip" that carries a TrackRemoveTipData for the tip text, and whose
 * cancelled flag starts as sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TrackRemoveTipEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public TrackRemoveTipData tipData = new TrackRemoveTipData();

    public TrackRemoveTipEvent() {
        id = "TrackRemoveTip";
        cancelled = sSticky;
    }
}
