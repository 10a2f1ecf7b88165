/*
 * Gives a contact list its activity and ListView, and lets it add or remove data items, each call
 * returning a boolean.
 */
package com.alrorex.mm.ui.contact;

import android.app.Activity;
import android.widget.ListView;

import com.alrorex.mm.ui.contact.item.BaseContactDataItem;

public interface ContactListHost {
    Activity getActivity();

    ListView getListView();

    boolean addItem(BaseContactDataItem baseContactDataItem);

    boolean removeItem(BaseContactDataItem baseContactDataItem);
}
