/*
 * Logs the path of the finished video and reports completion to the player's controller. Because
 * PlaybackErrorListener returns false, this also runs after a playback error.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.media.MediaPlayer;

import com.alrorex.mm.sdk.platformtools.Log;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayer playback;

    PlaybackCompletionListener(VideoPlayer playback) {
        this.playback = playback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Log.i("!44@/B4Tb64lLpJusIoUV0UaqO6w8cKbz4Zp48YkOe0V9s4=", "complete playing %s ", new Object[]{this.playback.videoPath});
        this.playback.controller.onPlayComplete();
    }
}
