/*
 * Task subclass tagged "ExtVoiceFileNameToMsgId" that pairs a VoiceFileNameRequest input with a
 * VoiceMsgIdResult output.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtVoiceFileNameToMsgIdEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public VoiceFileNameRequest voiceFileNameRequest = new VoiceFileNameRequest();
    /**
     * The result's voiceMsgId starts at 0 until assigned.
     */
    public VoiceMsgIdResult voiceMsgIdResult = new VoiceMsgIdResult();

    public ExtVoiceFileNameToMsgIdEvent() {
        this.id = "ExtVoiceFileNameToMsgId";
        this.cancelled = defaultSticky;
    }
}
