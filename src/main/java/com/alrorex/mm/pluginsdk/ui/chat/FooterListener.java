package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * What the chat screen hears from its footer.
 */
public interface FooterListener {
    /** Sends the typed text; true when it was taken and the field may be cleared. */
    boolean onSend(String text);

    /** Press-to-talk pressed; true when recording started. */
    boolean onRecordStart();

    void onRecordFinish();

    void onRecordCancel();

    void onKeyboardStateChanged(boolean shown);

    void onPause();

    void release();
}
