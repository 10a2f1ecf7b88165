package com.alrorex.mm.ui.player;

import com.alrorex.mm.model.PlaybackCallback;

/**
 * The detail screen shows the held track; when playback ends there is none, so it closes.
 */
final class PlayerListener implements PlaybackCallback {
    final MusicDetailUI activity;

    PlayerListener(MusicDetailUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackChanged(boolean playing) {
        if (!playing) {
            this.activity.finish();
        }
    }
}
