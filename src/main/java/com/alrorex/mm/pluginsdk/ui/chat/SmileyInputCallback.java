package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * Receives what the user picks on the smiley panel.
 */
public interface SmileyInputCallback {
    void onSmileyInput(String smiley);

    void onDelete();
}
