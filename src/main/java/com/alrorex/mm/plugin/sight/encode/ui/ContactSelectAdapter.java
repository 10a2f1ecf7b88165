package com.alrorex.mm.plugin.sight.encode.ui;

import android.view.View;
import android.view.ViewGroup;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.contact.BaseContactListAdapter;
import com.alrorex.mm.ui.contact.ContactListHost;
import com.alrorex.mm.ui.contact.item.BaseContactDataItem;
import com.alrorex.mm.ui.contact.item.UsernameDataItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of the sight's contact picker, one user name each; the first two are the markers of
 * the sns share and of the search.
 */
final class ContactSelectAdapter extends BaseContactListAdapter {
    static final String SEARCH_USER = "@search.tencent";
    static final String SNS_USER = "@sns.tencent";
    /** Sharing to sns is offered while no contact is chosen. */
    static boolean canShare = true;
    /** Set when the rows must be made again, not taken from the cache. */
    static boolean forceRefresh = false;

    private final List<String> items = new ArrayList<String>();
    private final Map<String, BaseContactDataItem> cache = new HashMap<String, BaseContactDataItem>();

    ContactSelectAdapter(ContactListHost host) {
        super(host, true);
    }

    static void updateSelectAllState(boolean noneSelected) {
        canShare = noneSelected;
    }

    static boolean isSearchUser(String username) {
        return SEARCH_USER.equals(username);
    }

    static boolean isSnsUser(String username) {
        return SNS_USER.equals(username);
    }

    final void setData(List list) {
        if (forceRefresh) {
            cache.clear();
            forceRefresh = false;
        }
        items.clear();
        for (Object username : list) {
            items.add(String.valueOf(username));
        }
        notifyDataSetChanged();
    }

    /** The shown user names; changes to it show after the next setData. */
    final List getItems() {
        return new ArrayList<String>(items);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    /** The row at position, or null past the end. */
    @Override
    public final BaseContactDataItem getContactItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        String username = items.get(position);
        BaseContactDataItem item = cache.get(username);
        if (item == null) {
            item = new UsernameDataItem(position);
            Contact contact = ServiceCenter.getCoreService().getContactStorage().get(username);
            // the markers and this account aren't stored contacts: their rows hold the name alone,
            // a marker's a word for what a tap on it does (its user name stays the key)
            Contact shown = contact != null ? contact : new Contact(username);
            if (isSearchUser(username) || isSnsUser(username))
                shown.setNickname(host.getActivity().getString(isSearchUser(username) ? R.string.sight_share_to_timeline : R.string.sight_search_hint));
            item.setContact(shown);
            // the markers are rows to tap, not to choose
            item.setCheckable(!isSearchUser(username) && !isSnsUser(username));
            cache.put(username, item);
        }
        return item;
    }

    /** Each row is opaque, so it reads over the sight and the dark container it scrolls over. */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.setBackgroundColor(0xFFFFFFFF);
        return view;
    }

    @Override
    protected final boolean isChecked(BaseContactDataItem item) {
        return host.addItem(item);
    }
}
