/*
 * Holds a server address string, which stays null until set.
 */
package com.alrorex.mm.event;

public final class TalkRoomServerInfo {
    public String serverAddress;
}
