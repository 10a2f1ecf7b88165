/*
 * Binds each "phone\tusername" string of the mobile friend list to a recycled row, and looks the
 * username up in the contact storage to choose between the "Friend" and "Add" labels. The row's
 * holder is updated with the position, number and status it was last bound to.
 */
package com.alrorex.mm.ui.bindmobile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.Contact;

import java.util.List;

/**
 * Rows of the mobile friends ("phone\tusername"): the user, the number and an action button
 * that reports (position, phone, status) to actionCallback. Status 1: the user is a contact
 * ("Friend"); 0: not yet ("Add").
 */
final class ContactListAdapter extends ArrayAdapter<String> {
    /**
     * Set by the owning screen after construction; MobileFriendUI assigns itself here before
     * attaching the adapter.
     */
    ContactActionCallback actionCallback;

    ContactListAdapter(Context context, List<String> friends) {
        super(context, 0, friends);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.mobile_friend_item, parent, false);
            view.setTag(new ContactViewHolder(this, view));
        }
        ContactViewHolder holder = (ContactViewHolder) view.getTag();
        // The limit of 2 keeps any further tabs inside the username. An entry with no tab, e.g.
        // "555", gives a one-element array, so the name falls back to the number and the status is
        // 0.
        String[] entry = getItem(position).split("\t", 2);
        holder.position = position;
        holder.phoneNumber = entry[0];
        // No username means no storage lookup, and a username missing from storage (null) also
        // counts as not a contact.
        Contact contact = entry.length > 1 ? ServiceCenter.getCore().getContactStorage().get(entry[1]) : null;
        holder.status = contact != null && contact.isContact() ? 1 : 0;
        ((TextView) holder.actionView).setText(holder.status == 1 ? R.string.existing_friend_label : R.string.mobile_friend_add);
        holder.nameView.setText(entry.length > 1 ? entry[1] : entry[0]);
        holder.subtitleView.setText(entry[0]);
        // Reset on every bind because row views are recycled between positions.
        holder.progressBar.setVisibility(View.GONE);
        return view;
    }
}
