/*
 * Maps event codes to refresh calls on SettingsHost, then redraws the list through its adapter.
 */
package com.alrorex.mm.ui.setting;

import com.alrorex.mm.event.OnEventListener;

/**
 * Refreshes the settings list for events 0x40001, 0x40004 and 0x40008.
 */
final class SettingsEventListener implements OnEventListener {
    final SettingsHost parent;

    SettingsEventListener(SettingsHost parent) {
        this.parent = parent;
    }

    @Override
    public final void onEvent(int eventType) {
        // 262145, 262148 and 262152 are the decimal forms of the codes named above; only the first
        // reloads data before refreshing views.
        if (eventType == 262145) {
            this.parent.reloadData();
            this.parent.refreshViews();
        } else if (eventType == 262148) {
            this.parent.refreshStatus();
        } else if (eventType == 262152) {
            this.parent.refreshExtras();
        }
        // Runs for every event type, unmatched ones included.
        this.parent.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onIdle(int i) {
    }
}
