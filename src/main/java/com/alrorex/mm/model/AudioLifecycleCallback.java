package com.alrorex.mm.model;

/**
 * Told when audio playback must pause, suspend, resume or be released.
 */
public interface AudioLifecycleCallback {
    void onPause();

    void onSuspend();

    void onResume();

    void onRelease();
}
