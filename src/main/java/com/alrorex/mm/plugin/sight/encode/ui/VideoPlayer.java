/*
 * Plays a sight file on a given surface through a single MediaPlayer that is created anew for each
 * play. Every play first stops and releases the previous player, and any failure releases the new
 * one too. As a result replay, setMuted and pause do nothing while no player is held.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.media.MediaPlayer;
import android.view.Surface;

import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Plays a recorded sight on the camera view's surface; the view is told when a play ends.
 */
final class VideoPlayer {
    private static final String TAG = "!44@/B4Tb64lLpJusIoUV0UaqEWWY4ZA95CZ1/X4zWUi2B8=";
    final SightCameraView controller;
    String videoPath;
    private MediaPlayer player;

    VideoPlayer(SightCameraView controller) {
        this.controller = controller;
    }

    final void play(String path, boolean mute, Surface surface) {
        // Release any current player first, so two never play on the same surface.
        stop();
        videoPath = path;
        player = new MediaPlayer();
        player.setOnCompletionListener(new VideoCompletionListener(this));
        player.setOnErrorListener(new VideoErrorListener(this));
        try {
            player.setDataSource(path);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepare();
            // The volume is set after prepare and before start, so the first frames already play
            // at the chosen volume.
            setMuted(mute);
            player.start();
        } catch (Exception e) {
            Log.e(TAG, "play %s error %s", path, e.getMessage());
            // A half-built player is released and nulled here, so later calls stay no-ops.
            stop();
        }
    }

    /** Plays the same sight again from its start. */
    final void replay() {
        if (player != null) {
            player.seekTo(0);
            player.start();
        }
    }

    final void setMuted(boolean mute) {
        if (player != null) {
            float volume = mute ? 0.0f : 1.0f;
            player.setVolume(volume, volume);
        }
    }

    final void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    final void stop() {
        if (player != null) {
            try {
                // MediaPlayer.stop throws in some states; it is caught so that release still runs.
                player.stop();
            } catch (Exception e) {
                Log.w(TAG, "stop %s error %s", videoPath, e.getMessage());
            }
            player.release();
            player = null;
        }
    }
}
