/*
 * Task with id "TalkRoomServer" that carries a TalkRoomServerStatus with running and connected
 * flags and a TalkRoomServerInfo with an address, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TalkRoomServerEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public TalkRoomServerStatus serverStatus = new TalkRoomServerStatus();
    public TalkRoomServerInfo serverInfo = new TalkRoomServerInfo();

    public TalkRoomServerEvent() {
        id = "TalkRoomServer";
        cancelled = sSticky;
    }
}
