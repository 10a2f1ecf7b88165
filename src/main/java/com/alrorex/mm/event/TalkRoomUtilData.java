/*
 * Holds inRoom and muted flags, both starting false.
 */
package com.alrorex.mm.event;

public final class TalkRoomUtilData {
    public boolean inRoom = false;
    public boolean muted = false;
}
