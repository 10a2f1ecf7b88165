/*
 * Holds one voice file name string, which is null until assigned.
 */
package com.alrorex.mm.event;

public final class VoiceFileNameRequest {
    public String voiceFileName;
}
