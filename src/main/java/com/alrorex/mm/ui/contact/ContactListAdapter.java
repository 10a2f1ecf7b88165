/*
 * Adapter for the picker list that keeps its contacts in the base class's list. setContacts
 * replaces that list's contents in place and refreshes the view. getContactItem wraps each contact
 * in a new SimpleContactDataItem. A row counts as checked when its user name is in checkedUsers.
 */
package com.alrorex.mm.ui.contact;

import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.contact.item.BaseContactDataItem;
import com.alrorex.mm.ui.contact.item.SimpleContactDataItem;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The picker's list: one contact per row, with a check box when rows can be selected.
 */
public final class ContactListAdapter extends AbstractContactListAdapter {
    /**
     * User names of the ticked rows; since it is a set, ticking the same user twice keeps one
     * entry.
     */
    final Set<String> checkedUsers = new HashSet<String>();

    public ContactListAdapter(ContactListHost host, List contacts, boolean expanded, boolean checkable) {
        super(host, contacts, expanded, checkable);
    }

    public final void setContacts(List<Contact> contacts) {
        // The base class's list object is emptied and refilled rather than replaced, so anything
        // holding that list sees the new rows.
        getContacts().clear();
        getContacts().addAll(contacts);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return getContacts().size();
    }

    @Override
    public final Object getItem(int position) {
        return getContacts().get(position);
    }

    @Override
    public final BaseContactDataItem getContactItem(int position) {
        // A new row model is built on every call, with the position as its id and the adapter's
        // checkable flag.
        SimpleContactDataItem item = new SimpleContactDataItem(position);
        item.setContact((Contact) getItem(position));
        item.setCheckable(checkable);
        return item;
    }

    @Override
    protected final boolean isChecked(BaseContactDataItem item) {
        return checkedUsers.contains(item.getContact().getUsername());
    }

    @Override
    public final int findItemPosition(String username) {
        // A linear scan that returns the first row whose user name is equal, or -1 if none is.
        for (int i = 0; i < getCount(); i++) {
            if (((Contact) getItem(i)).getUsername().equals(username))
                return i;
        }
        return -1;
    }
}
