/*
 * Listener for voice recording events: start, stop, levels, progress, errors and state changes.
 */
package com.alrorex.mm.pluginsdk;

public interface VoiceRecordCallback {
    void onCancel();

    void onDone();

    void onError(String name, String message);

    void onEvent(String name, int type, int value);

    void onFinish();

    void onLevel(int level);

    void onMessage(String message);

    void onProgress();

    void onStart();

    /**
     * Reports a state together with a code and a message.
     */
    void onState(int state, int code, String message);

    void onStop();
}
