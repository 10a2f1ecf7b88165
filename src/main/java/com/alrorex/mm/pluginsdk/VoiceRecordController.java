/*
 * Starts and stops voice recording, exposes level bounds and status, and notifies registered
 * VoiceRecordCallback listeners.
 */
package com.alrorex.mm.pluginsdk;

public interface VoiceRecordController {
    /**
     * Register with addCallback and remove with removeCallback.
     */
    void addCallback(VoiceRecordCallback callback);

    boolean isReady();

    boolean isRecording();

    short getMaxLevel();

    short getMinLevel();

    void setState(String name, int state);

    void start();

    void stop();

    void removeCallback(VoiceRecordCallback callback);
}
