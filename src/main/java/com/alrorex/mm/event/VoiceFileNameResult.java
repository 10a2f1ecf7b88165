/*
 * Carries back one voice file name, which is null until assigned.
 */
package com.alrorex.mm.event;

public final class VoiceFileNameResult {
    public String voiceFileName;
}
