/*
 * Task subclass tagged "ExtVoiceMsgIdToFileName" that pairs a VoiceMsgIdRequest input with a
 * VoiceFileNameResult output.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtVoiceMsgIdToFileNameEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public VoiceMsgIdRequest voiceMsgIdRequest = new VoiceMsgIdRequest();
    /**
     * The result's file name stays null until assigned.
     */
    public VoiceFileNameResult voiceFileNameResult = new VoiceFileNameResult();

    public ExtVoiceMsgIdToFileNameEvent() {
        this.id = "ExtVoiceMsgIdToFileName";
        this.cancelled = defaultSticky;
    }
}
