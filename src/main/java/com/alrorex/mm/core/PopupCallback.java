package com.alrorex.mm.core;

/**
 * Told when a popup is due to show.
 */
public interface PopupCallback {
    void onPopup();
}
