/*
 * Holds running and connected flags, both false until set.
 */
package com.alrorex.mm.event;

public final class TalkRoomServerStatus {
    public boolean running = false;
    public boolean connected = false;
}
