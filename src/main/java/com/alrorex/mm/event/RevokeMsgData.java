package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

/**
 * msgSvrId starts at 0, while msgId and msgStorage start null.
 */
public final class RevokeMsgData {
    public String msgId;
    public ChatMessage msgStorage;
    public long msgSvrId = 0L;
}
