package com.alrorex.mm.model;

import android.content.Context;
import android.media.AudioManager;

import com.alrorex.mm.sdk.platformtools.AppInfo;

/**
 * The device's audio route for playing voice: speaker or earpiece, and the audio mode.
 */
public final class AudioRouteManager {
    private AudioManager audioManager() {
        return (AudioManager) AppInfo.getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Back to the normal (not in-call) audio mode. */
    public void resetMode() {
        audioManager().setMode(AudioManager.MODE_NORMAL);
    }

    public void setSpeakerOn(boolean on) {
        audioManager().setSpeakerphoneOn(on);
    }
}
