package com.alrorex.mm.ui.chatting;

/**
 * Told once a launch view has been drawn for the first time.
 */
public interface ViewDrawnListener {
    void onViewDrawn();
}
