/*
 * Task with id "VoiceReminderRemind" that carries a VoiceReminderRemindData with a ChatMessage and
 * two strings, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class VoiceReminderRemindEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public VoiceReminderRemindData remindData = new VoiceReminderRemindData();

    public VoiceReminderRemindEvent() {
        id = "VoiceReminderRemind";
        cancelled = sSticky;
    }
}
