/*
 * Holds a single username string, which is null until assigned.
 */
package com.alrorex.mm.event;

public final class ExitTrackRoomData {
    public String username;
}
