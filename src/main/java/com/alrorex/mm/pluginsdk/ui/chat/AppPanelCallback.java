package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * What the app panel tells the footer: an entry was picked.
 */
public interface AppPanelCallback {
    void onEntryPicked();
}
