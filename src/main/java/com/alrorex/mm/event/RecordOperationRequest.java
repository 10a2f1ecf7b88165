/*
 * Request for a record operation carrying a ChatMessage named storage, an AppMsg named sightInfo,
 * a MessageBody2 named voiceInfo, and several text, path and name strings; type, timestamp and
 * flags start at zero.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.AppMsg;
import com.alrorex.mm.protocal.message.MessageBody2;
import com.alrorex.mm.storage.ChatMessage;

public final class RecordOperationRequest {

    public ChatMessage storage;
    public String title;
    public String desc;
    public AppMsg sightInfo;
    public MessageBody2 voiceInfo;
    public String localPath;
    public String fileName;
    public int type = 0;
    /**
     * Held as a long, so it can take values beyond the int range.
     */
    public long timestamp = 0L;
    public String subtitle;
    public int flags = 0;
}
