/*
 * A MediaPlayer error listener that only logs the failing video path. Returning false tells
 * MediaPlayer the error was not handled, so MediaPlayer then calls its OnCompletionListener if one
 * is set.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.media.MediaPlayer;

import com.alrorex.mm.sdk.platformtools.Log;

final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    final VideoPlayer container;

    VideoErrorListener(VideoPlayer container) {
        this.container = container;
    }

    @Override
    public final boolean onError(MediaPlayer mediaplayer, int i, int j) {
        Log.i("!44@/B4Tb64lLpJusIoUV0UaqEWWY4ZA95CZ1/X4zWUi2B8=", "play %s error", new Object[]{container.videoPath});
        return false;
    }
}
