/*
 * Message fields: a user string, null by default, plus a type, flags and count that all start at
 * zero.
 */
package com.alrorex.mm.event;

public final class TMessageData {
    public String user;
    public int msgType = 0x0;
    public int msgFlags = 0x0;
    public int msgCount = 0x0;
}
