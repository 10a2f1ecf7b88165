/*
 * Forwards taps on a contact row's action view to the adapter's action callback, reading the
 * holder's fields at click time so a rebound row reports its current values.
 */
package com.alrorex.mm.ui.bindmobile;

import android.view.View;

final class ContactActionClickListener implements View.OnClickListener {
    final ContactViewHolder holder;
    final ContactListAdapter adapter;

    ContactActionClickListener(ContactViewHolder contactViewHolder, ContactListAdapter contactListAdapter) {
        this.holder = contactViewHolder;
        this.adapter = contactListAdapter;
    }

    @Override
    public final void onClick(View v) {
        // Taps are dropped while no callback is set.
        if (this.holder.adapter.actionCallback != null) {
            this.holder.adapter.actionCallback.onAction(this.holder.position, this.holder.phoneNumber, this.holder.status);
        }
    }
}
