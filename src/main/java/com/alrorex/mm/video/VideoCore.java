package com.alrorex.mm.video;

/**
 * Holds the video store of the running app.
 */
public final class VideoCore {
    private static final VideoStorage storage = new VideoStorage();

    private VideoCore() {
    }

    public static VideoStorage getVideoStorage() {
        return storage;
    }
}
