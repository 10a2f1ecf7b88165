/*
 * Caches the views of one contact row, plus the row's position, phone number and status that the
 * action click listener reports when the action view is tapped.
 */
package com.alrorex.mm.ui.bindmobile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class ContactViewHolder {
    TextView nameView;
    String phoneNumber;
    ProgressBar progressBar;
    final ContactListAdapter adapter;
    TextView subtitleView;
    int position;
    View actionView;
    int status;

    public ContactViewHolder(ContactListAdapter adapter, View baseView) {
        this.adapter = adapter;
        this.nameView = (TextView) baseView.findViewById(ResourceIds.contactName);
        this.actionView = baseView.findViewById(ResourceIds.contactAction);
        this.subtitleView = (TextView) baseView.findViewById(ResourceIds.contactSubtitle);
        this.progressBar = (ProgressBar) baseView.findViewById(ResourceIds.contactProgress);
        // Each holder attaches one listener, only here; because it reads the holder's fields at
        // click time, rebinding a row only needs to update them.
        this.actionView.setOnClickListener(new ContactActionClickListener(this, adapter));
    }
}
