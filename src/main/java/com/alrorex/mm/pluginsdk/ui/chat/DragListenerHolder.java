package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * Told when the footer's drag handle is tapped.
 */
public interface DragListenerHolder {
    void onDragHolderClick();
}
