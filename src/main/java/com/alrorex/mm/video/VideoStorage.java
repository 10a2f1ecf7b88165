/*
 * Keeps one VideoInfo per file name in memory and builds the mp4 and jpg paths for a file name
 * under the app's video folder. update stores a record, then posts onVideoChanged with its file
 * name to every registered listener through the Handler built from the looper given to
 * addListener. Both maps are guarded by this object's lock.
 */
package com.alrorex.mm.video;

import android.os.Handler;
import android.os.Looper;

import com.alrorex.mm.compatible.storage.StoragePaths;

import java.util.HashMap;
import java.util.Map;

/**
 * The video files of chats, each under its file name, with their records; the listeners hear of
 * each record that changes, on the looper they gave.
 */
public final class VideoStorage {
    private static final String VIDEO_DIR = StoragePaths.rootDir + "video/";
    private final Map<String, VideoInfo> infos = new HashMap<String, VideoInfo>();
    private final Map<VideoChangeListener, Handler> listeners = new HashMap<VideoChangeListener, Handler>();

    public static String getVideoPath(String fileName) {
        return VIDEO_DIR + fileName + ".mp4";
    }

    public static String getThumbPath(String fileName) {
        return VIDEO_DIR + fileName + ".jpg";
    }

    public final synchronized VideoInfo get(String fileName) {
        return infos.get(fileName);
    }

    public final void update(VideoInfo info) {
        Map<VideoChangeListener, Handler> targets;
        synchronized (this) {
            infos.put(info.fileName, info);
            // The listener map is copied under the lock and posted to outside it, so listeners
            // added or removed meanwhile don't disturb the loop.
            targets = new HashMap<VideoChangeListener, Handler>(listeners);
        }
        final String fileName = info.fileName;
        for (final Map.Entry<VideoChangeListener, Handler> entry : targets.entrySet()) {
            entry.getValue().post(new Runnable() {
                @Override
                public void run() {
                    entry.getKey().onVideoChanged(fileName);
                }
            });
        }
    }

    /**
     * Adding the same listener again keeps one entry, with its handler replaced by one on the new
     * looper.
     */
    public final synchronized void addListener(VideoChangeListener listener, Looper looper) {
        listeners.put(listener, new Handler(looper));
    }

    public final synchronized void removeListener(VideoChangeListener listener) {
        listeners.remove(listener);
    }
}
