package com.alrorex.mm.modelvoice;

/**
 * Told when the voice player stopped on an error.
 */
public interface PlaybackStopCallback {
    void onPlaybackStop();
}
