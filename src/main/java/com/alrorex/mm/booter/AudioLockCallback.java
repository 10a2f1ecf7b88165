/*
 * Relays audio lifecycle callbacks to an AudioPlayer: pause and suspend both pause it, resume
 * resumes it, and release releases it. Each call acts only while the player's active flag is set,
 * and runs while holding a lock on a string.
 */
package com.alrorex.mm.booter;

import com.alrorex.mm.model.AudioLifecycleCallback;

final class AudioLockCallback implements AudioLifecycleCallback {
    final AudioPlayer audioPlayer;
    private final String lockName;

    private AudioLockCallback(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
        // A string literal is interned, so every instance locks the same object.
        this.lockName = "lock_audio";
    }

    /**
     * The byte argument is unused; this only delegates to the private constructor.
     */
    AudioLockCallback(AudioPlayer audioPlayer, byte b) {
        this(audioPlayer);
    }

    @Override
    public final void onPause() {
        if (this.audioPlayer.active) {
            synchronized (this.lockName) {
                this.audioPlayer.pause();
            }
        }
    }

    @Override
    public final void onSuspend() {
        if (this.audioPlayer.active) {
            synchronized (this.lockName) {
                this.audioPlayer.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        if (this.audioPlayer.active) {
            synchronized (this.lockName) {
                this.audioPlayer.resume();
            }
        }
    }

    @Override
    public final void onRelease() {
        if (this.audioPlayer.active) {
            synchronized (this.lockName) {
                this.audioPlayer.release();
            }
        }
    }
}
