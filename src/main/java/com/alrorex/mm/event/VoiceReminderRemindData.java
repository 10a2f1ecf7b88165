/*
 * Holds a ChatMessage plus description and key strings, all null by default.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

public final class VoiceReminderRemindData {
    public ChatMessage remindStorage;
    public String description;
    public String remindKey;
}
