/*
 * Holds a broadcast type, which starts at zero, and a message string, which starts null.
 */
package com.alrorex.mm.event;

public final class BroadcastData {
    public int type;
    public String broadcastMessage;
}
