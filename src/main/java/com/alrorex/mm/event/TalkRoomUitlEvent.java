/*
 * Task with id "TalkRoomUitl" that carries a TalkRoomUtilData with inRoom and muted flags, and
 * whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TalkRoomUitlEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public TalkRoomUtilData roomUtilData = new TalkRoomUtilData();

    public TalkRoomUitlEvent() {
        id = "TalkRoomUitl";
        cancelled = sSticky;
    }
}
