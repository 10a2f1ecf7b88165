/*
 * Wraps the system AudioManager to ask for transient focus on the music stream and to give it up;
 * both calls pass a null listener, so no focus-change callback is registered.
 */
package com.alrorex.mm.voice.playback;

import android.content.Context;
import android.media.AudioManager;

/**
 * Transient audio focus for the voice being played.
 */
final class AudioFocus {
    private final AudioManager audioManager;

    AudioFocus(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    final boolean requestFocus() {
        return this.audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    final void abandonFocus() {
        this.audioManager.abandonAudioFocus(null);
    }
}
