package com.alrorex.mm.modelvoice;

/**
 * Told when the voice player has played a voice to its end.
 */
public interface PlaybackStartCallback {
    void onPlaybackStart();
}
