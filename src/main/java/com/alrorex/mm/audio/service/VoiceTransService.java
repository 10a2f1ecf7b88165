package com.alrorex.mm.audio.service;

/**
 * The voice-to-text service of the account. The first commit only stops it, with the account;
 * it holds nothing running to stop.
 */
public final class VoiceTransService {
    public final void stop() {
    }
}
