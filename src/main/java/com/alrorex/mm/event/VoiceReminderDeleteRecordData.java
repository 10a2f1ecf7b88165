/*
 * Holds a path string, which stays null until a sender sets it.
 */
package com.alrorex.mm.event;

public final class VoiceReminderDeleteRecordData {
    public String path;
}
