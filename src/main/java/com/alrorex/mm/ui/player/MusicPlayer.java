/*
 * Holds the single track being played and plays its url through an Android MediaPlayer. play stops
 * any earlier track, stores the new one and prepares it asynchronously; playback starts once
 * preparation is done, and listeners are told true. They are told false when the track completes,
 * when release is called, or when the data source fails. The getters read the held MediaInfoItem
 * and return null or 0 once release has cleared it. play and release are synchronized, so a new
 * track and a stop do not interleave.
 */
package com.alrorex.mm.ui.player;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.alrorex.mm.model.PlaybackCallback;
import com.alrorex.mm.protocal.message.MediaInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one music player: the track it holds (a media item, its type and the app it came
 * from), playback of the track's url, and the listeners told when playback starts or ends.
 */
public final class MusicPlayer {
    private final List<PlaybackCallback> listeners = new ArrayList<PlaybackCallback>();
    private MediaPlayer mediaPlayer;
    private MediaInfoItem mediaInfo;
    private int musicType;
    private String appId;

    /** Holds the track and plays its url. */
    public final synchronized void play(MediaInfoItem item, int musicType, String appId) {
        // The previous MediaPlayer is released first, so the old track never keeps playing beside
        // the new one.
        stopPlayer();
        this.mediaInfo = item;
        this.musicType = musicType;
        this.appId = appId;
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                notifyListeners(true);
            }
        });
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                notifyListeners(false);
            }
        });
        // If setDataSource or prepareAsync throws, release drops the track just stored and
        // listeners hear false, so no half-set track stays held.
        try {
            this.mediaPlayer.setDataSource(item.url);
            this.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
        }
    }

    /** Stops playback and forgets the track. */
    public final synchronized void release() {
        // musicType is not reset, so getMusicType keeps the last type after a release.
        stopPlayer();
        this.mediaInfo = null;
        this.appId = null;
        // Listeners are told false even when nothing was held; for example, a detail screen's
        // PlaybackCallback finishes that screen on false.
        notifyListeners(false);
    }

    private void stopPlayer() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    final void notifyListeners(boolean playing) {
        // The loop walks a copy, so a listener that removes itself during the callback does not
        // disturb the iteration.
        for (PlaybackCallback listener : new ArrayList<PlaybackCallback>(this.listeners)) {
            listener.onPlaybackChanged(playing);
        }
    }

    public final void addListener(PlaybackCallback listener) {
        // Duplicates are skipped, so one listener added twice is still told only once per change.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(PlaybackCallback listener) {
        this.listeners.remove(listener);
    }

    public final MediaInfoItem getMediaInfo() {
        return this.mediaInfo;
    }

    /** The held track's id; null when there is none. */
    public final String getMusicId() {
        // The track's name field serves as its id.
        return this.mediaInfo == null ? null : this.mediaInfo.name;
    }

    public final int getMusicType() {
        return this.musicType;
    }

    public final String getTitle() {
        return this.mediaInfo == null ? null : this.mediaInfo.caption;
    }

    public final String getCoverPath() {
        return this.mediaInfo == null ? null : this.mediaInfo.path;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getFileSignature() {
        return this.mediaInfo == null ? null : this.mediaInfo.fileSignature;
    }

    public final String getMimeType() {
        return this.mediaInfo == null ? null : this.mediaInfo.mimeType;
    }

    public final int getSizeBytes() {
        return this.mediaInfo == null ? 0 : this.mediaInfo.sizeBytes;
    }

    /** The held track has this source, author and title. */
    public final boolean isSameMusic(String source, String author, String caption) {
        // Each field must match, with null matching null; for example, an author of null on both
        // sides still counts as the same track.
        return this.mediaInfo != null && equal(source, this.mediaInfo.source) && equal(author, this.mediaInfo.author) && equal(caption, this.mediaInfo.caption);
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
