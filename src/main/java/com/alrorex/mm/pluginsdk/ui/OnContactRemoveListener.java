package com.alrorex.mm.pluginsdk.ui;

/**
 * Told when a contact is removed from a list.
 */
public interface OnContactRemoveListener {
    void onContactRemoved(String username);
}
