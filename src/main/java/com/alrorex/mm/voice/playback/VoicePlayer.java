/*
 * Plays voice files one at a time, with a fresh MediaPlayer for each play call, on the stream
 * given as soundMode. play stops any current playback, requests focus, then prepares synchronously
 * and starts. The completion and error callbacks release the player, then notify the internal
 * completion or error listener. stop and release share this object's lock over mediaPlayer, and
 * stop also gives up audio focus.
 */
package com.alrorex.mm.voice.playback;

import android.content.Context;
import android.media.MediaPlayer;

import com.alrorex.mm.modelvoice.PlaybackStartCallback;
import com.alrorex.mm.modelvoice.PlaybackStopCallback;
import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Plays one voice file at a time in the stream soundMode. The end of a voice goes through
 * PlaybackStartListener (end sound, then startCallback), an error through PlaybackStopListener
 * (then stopCallback).
 */
public final class VoicePlayer {
    private static final String TAG = "VoicePlayer";
    final Context context;
    final int soundMode;
    final AudioFocus audioFocus;
    PlaybackStartCallback startCallback;
    PlaybackStopCallback stopCallback;
    private final PlaybackStartCallback completion = new PlaybackStartListener(this);
    private final PlaybackStopCallback error = new PlaybackStopListener(this);
    private MediaPlayer mediaPlayer;

    public VoicePlayer(Context context, int soundMode, PlaybackStartCallback startCallback, PlaybackStopCallback stopCallback) {
        this.context = context;
        this.soundMode = soundMode;
        this.startCallback = startCallback;
        this.stopCallback = stopCallback;
        this.audioFocus = new AudioFocus(context);
    }

    public final boolean play(String path) {
        stop();
        // The result is ignored: playback goes ahead whether or not focus was granted.
        this.audioFocus.requestFocus();
        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(this.soundMode);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                release();
                completion.onPlaybackStart();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                release();
                error.onPlaybackStop();
                // Returning true tells MediaPlayer the error was handled, so onCompletion is not
                // called after it.
                return true;
            }
        });
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e(TAG, "play %s failed: %s", path, e.toString());
            player.release();
            this.error.onPlaybackStop();
            return false;
        }
        // The field is set only once start has succeeded, so isPlaying and stop see only a started
        // player.
        this.mediaPlayer = player;
        return true;
    }

    public final synchronized boolean isPlaying() {
        return this.mediaPlayer != null && this.mediaPlayer.isPlaying();
    }

    public final void stop() {
        MediaPlayer player;
        synchronized (this) {
            player = this.mediaPlayer;
        }
        if (player != null) {
            player.stop();
            release();
            this.audioFocus.abandonFocus();
        }
    }

    private synchronized void release() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }
}
