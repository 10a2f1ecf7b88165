/*
 * When a contact is removed from the selection view, drops that username from SnsAddressUI's
 * selectedUsers and redraws the selected view. A null username is ignored.
 */
package com.alrorex.mm.ui.contact;

import com.alrorex.mm.pluginsdk.ui.OnContactRemoveListener;

final class SnsAddressRemoveListener implements OnContactRemoveListener {
    final SnsAddressUI snsAddressUI;

    SnsAddressRemoveListener(SnsAddressUI ui) {
        this.snsAddressUI = ui;
    }

    @Override
    public final void onContactRemoved(String str) {
        if (str != null) {
            this.snsAddressUI.selectedUsers.remove(str);
            this.snsAddressUI.updateSelectedView();
        }
    }
}
