/*
 * Message fields: talker and content strings, plus an int type and flags.
 */
package com.alrorex.mm.event;

public final class SendMsgData {
    public int flags;
    public String content;
    public String talker;
    public int type;
}
