package com.alrorex.mm.model;

/**
 * Told when the music player starts or stops playing.
 */
public interface PlaybackCallback {
    void onPlaybackChanged(boolean playing);
}
