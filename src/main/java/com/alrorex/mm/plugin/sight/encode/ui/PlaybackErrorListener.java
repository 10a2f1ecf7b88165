/*
 * Logs the path of a video whose playback fails.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.media.MediaPlayer;

import com.alrorex.mm.sdk.platformtools.Log;

final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    final VideoPlayer playback;

    PlaybackErrorListener(VideoPlayer playback) {
        this.playback = playback;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.i("!44@/B4Tb64lLpJusIoUV0UaqO6w8cKbz4Zp48YkOe0V9s4=", "play %s error", new Object[]{this.playback.videoPath});
        // Returning false leaves the error unhandled, so MediaPlayer then calls its completion
        // listener and playback ends as if it had finished.
        return false;
    }
}
