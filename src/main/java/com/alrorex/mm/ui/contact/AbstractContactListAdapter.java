/*
 * Base for contact list adapters: keeps the contact list and expanded flag from its constructor
 * and passes the host and second flag to the parent.
 */
package com.alrorex.mm.ui.contact;

import java.util.List;

public abstract class AbstractContactListAdapter extends BaseContactListAdapter {
    private List contacts;
    private boolean expanded;

    protected final List getContacts() {
        return this.contacts;
    }

    protected final boolean isExpanded() {
        return this.expanded;
    }

    public AbstractContactListAdapter(ContactListHost contactListHost, List list, boolean z, boolean z2) {
        super(contactListHost, z2);
        this.contacts = list;
        this.expanded = z;
    }

    /**
     * Returns -1 for any name, so subclasses must override it to locate items.
     */
    public int findItemPosition(String str) {
        return -1;
    }
}
