/*
 * Dialog click listener whose onClick has an empty body, for a button that needs no action beyond
 * the dialog's own handling.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
    final SafeDeviceListPreference preference;

    EmptyClickListener(SafeDeviceListPreference safeDeviceListPreference) {
        this.preference = safeDeviceListPreference;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
