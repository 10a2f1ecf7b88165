/*
 * Task with id "VoiceReminderDeleteRecordMessage" that carries a VoiceReminderDeleteRecordData
 * with one path string, and whose cancelled flag starts as the current static sSticky value.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class VoiceReminderDeleteRecordMessageEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public VoiceReminderDeleteRecordData deleteRecordData = new VoiceReminderDeleteRecordData();

    public VoiceReminderDeleteRecordMessageEvent() {
        id = "VoiceReminderDeleteRecordMessage";
        cancelled = sSticky;
    }
}
