/*
 * View click listener that forwards every click to the static
 * SafeDeviceListPreference.confirmDelete, passing the preference it was built with.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.view.View;

final class PreferenceClickListener implements View.OnClickListener {
    final SafeDeviceListPreference preference;

    PreferenceClickListener(SafeDeviceListPreference safeDeviceListPreference) {
        this.preference = safeDeviceListPreference;
    }

    @Override
    public final void onClick(View view) {
        SafeDeviceListPreference.confirmDelete(this.preference);
    }
}
