package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

/**
 * msgSvrId starts at 0, while msgId and message start null.
 */
public final class RevokeMsgData {
    public String msgId;
    public ChatMessage message;
    public long msgSvrId = 0L;
}
