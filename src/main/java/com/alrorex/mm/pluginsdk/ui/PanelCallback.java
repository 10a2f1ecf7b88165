package com.alrorex.mm.pluginsdk.ui;

/**
 * What a footer panel asks of the chat footer: send the typed text.
 */
public interface PanelCallback {
    void onSend();
}
