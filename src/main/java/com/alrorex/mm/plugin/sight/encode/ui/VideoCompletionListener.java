/*
 * A MediaPlayer completion listener that logs the player's video path and then calls
 * onPlayComplete on the player's controller.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.media.MediaPlayer;

import com.alrorex.mm.sdk.platformtools.Log;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayer container;

    VideoCompletionListener(VideoPlayer container) {
        this.container = container;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaplayer) {
        Log.i("!44@/B4Tb64lLpJusIoUV0UaqEWWY4ZA95CZ1/X4zWUi2B8=", "complete playing %s ", new Object[]{container.videoPath});
        container.controller.onPlayComplete();
    }
}
