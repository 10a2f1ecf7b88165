package com.alrorex.mm.video;

/**
 * Told when the record of a video file changes, e.g. its download advanced.
 */
public interface VideoChangeListener {
    void onVideoChanged(String fileName);
}
