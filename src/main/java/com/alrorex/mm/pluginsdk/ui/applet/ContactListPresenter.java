/*
 * Shows a grid of contacts as rows of preferences inside a preference screen, next to an anchor
 * preference. Callers pass a container and anchor key to attachPreference, then supply contacts
 * through setUserContacts or setContacts. Those methods push the list and collapsed state into the
 * adapter, then call rebuildPreferences. rebuildPreferences removes the previous row preferences
 * and inserts new ones after the anchor. The presenter owns the adapter and the default click and
 * long-click listeners and hands them to each row; rowPrefs tracks the inserted preferences so the
 * next rebuild can remove them.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.content.Context;
import android.view.View;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ui.base.preference.PreferenceContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class ContactListPresenter {
    public ContactGridAdapter adapter;
    private Context context;
    private String discoverKey;
    private View footerCenter;
    private View.OnClickListener footerListener;
    private View header;
    private View.OnClickListener headerListener;
    private boolean isSearching;
    private boolean collapsed;
    private ItemLongClickListener listener;
    PreferenceContainer preference;
    /**
     * Inserted preferences keyed by their generated key, so each rebuild can remove exactly what
     * the previous one added.
     */
    private HashMap rowPrefs;
    ScrollListener callback;
    private ItemLongClickListener defaultListener;
    private ItemClickListener rowListener;
    private ContactListCallback adapterListener;
    private final int columnCount;

    public ContactListPresenter(Context context) {
        this.rowPrefs = new HashMap();
        this.isSearching = false;
        // collapsed always mirrors isSearching here and in resetState.
        this.collapsed = this.isSearching;
        this.listener = null;
        this.callback = null;
        this.defaultListener = new DefaultItemLongClickListener(this);
        this.rowListener = new DefaultItemClickListener(this);
        this.adapterListener = new PresenterAdapterCallback(this);
        this.columnCount = 4;
        this.context = context;
        this.adapter = new ContactGridAdapter(this.context);
        this.adapter.setCallback(this.adapterListener);
    }

    /**
     * A null list becomes an empty one, so the rebuild then produces no contact rows.
     */
    public final void setUserContacts(String str, List list) {
        if (list == null) {
            list = new ArrayList(0);
        }
        this.adapter.setMemberUsernames(list);
        refreshAdapter(str);
    }

    public final void setContacts(ArrayList arrayList) {
        if (arrayList == null) {
            arrayList = new ArrayList(0);
        }
        this.adapter.setMemberContacts(arrayList);
        // Passing null clears any username previously given to the adapter.
        refreshAdapter(null);
    }

    /**
     * Adapter state must be updated and notified before rebuilding, because the rebuild reads the
     * adapter's count and collapsible state.
     */
    private void refreshAdapter(String str) {
        this.adapter.setUsername(str);
        this.adapter.setCollapsed(this.collapsed);
        this.adapter.notifyChanged();
        rebuildPreferences();
    }

    /**
     * Null arguments are ignored, which leaves rebuildPreferences a no-op. The anchor preference
     * is hidden but kept, because its index is where new rows are inserted.
     */
    public final void attachPreference(PreferenceContainer preferenceContainer, String str) {
        if (preferenceContainer != null && str != null) {
            this.preference = preferenceContainer;
            this.discoverKey = str;
            this.preference.setPreferenceHidden(this.discoverKey, true);
        }
    }

    /**
     * Non-negative values give row keys, such as 2 giving "pref_contact_list_row_2". -1 gives
     * "pref_contact_list_row_header", -2 gives "pref_contact_list_row_footer", and any other
     * negative gives "pref_contact_list_row_unkown".
     */
    private static String buildKey(int i) {
        String str;
        if (i >= 0) {
            str = "pref_contact_list_row_" + i;
        } else {
            str = "unkown";
            if (i == -1) {
                str = "header";
            } else if (i == -2) {
                str = "footer";
            }
            str = "pref_contact_list_row_" + str;
        }
        return str;
    }

    public final void rebuildPreferences() {
        int i = 0;
        // Does nothing until attachPreference has supplied both a container and an anchor key.
        if (this.preference != null && this.discoverKey != null) {
            for (String key : (Set<String>) this.rowPrefs.keySet()) {
                this.preference.removePreference(key);
            }
            this.rowPrefs.clear();
            int indexOf = this.preference.indexOf(this.discoverKey);
            boolean hasHeader = this.header != null;
            // The footer appears only if a footer view exists, and then only when not searching or
            // when the adapter reports it is collapsible.
            boolean hasFooter = this.footerCenter != null && (!this.isSearching || this.adapter.isCollapsible());
            if (hasHeader) {
                ContactListCustomPreference contactListCustomPreference = new ContactListCustomPreference(this.context);
                contactListCustomPreference.setKey(buildKey(-1));
                contactListCustomPreference.setCustomView(this.header);
                contactListCustomPreference.setBackgroundRes(DrawableIds.card_list_bg_top_selected);
                contactListCustomPreference.setOnClickListener(this.headerListener);
                this.preference.addPreference(contactListCustomPreference, indexOf);
                this.rowPrefs.put(contactListCustomPreference.getKey(), contactListCustomPreference);
                // Rows and the footer then start after the header rather than at the anchor's
                // position.
                indexOf++;
            }
            // A long-click listener set through setListener takes precedence over the presenter's
            // default one.
            ItemLongClickListener itemLongClickListener = this.listener != null ? this.listener : this.defaultListener;
            int row = 0;
            // one expand preference per four contacts
            while (i < this.adapter.getCount()) {
                ContactListExpandPreference contactListExpandPreference = new ContactListExpandPreference(this.context, 1);
                contactListExpandPreference.setKey(buildKey(row));
                contactListExpandPreference.rowHelper.bindAdapter(this.adapter, row);
                contactListExpandPreference.rowHelper.initColumns();
                contactListExpandPreference.rowHelper.setClickListener(this.rowListener);
                contactListExpandPreference.rowHelper.setLongClickListener(itemLongClickListener);
                this.preference.addPreference(contactListExpandPreference, indexOf + row);
                this.rowPrefs.put(contactListExpandPreference.getKey(), contactListExpandPreference);
                i += 4;
                row++;
            }
            if (hasFooter) {
                ContactListCustomPreference contactListCustomPreference = new ContactListCustomPreference(this.context);
                contactListCustomPreference.setKey(buildKey(-2));
                contactListCustomPreference.setCustomView(this.footerCenter);
                contactListCustomPreference.setOnClickListener(this.footerListener);
                this.preference.addPreference(contactListCustomPreference, indexOf + row);
                this.rowPrefs.put(contactListCustomPreference.getKey(), contactListCustomPreference);
            }
        }
    }

    /**
     * Only changes stored flags; the adapter sees them on the next setUserContacts or setContacts
     * call.
     */
    public final void resetState(boolean enabled) {
        this.isSearching = enabled;
        this.collapsed = this.isSearching;
    }

    public final void setListener(ItemLongClickListener itemLongClickListener) {
        this.listener = itemLongClickListener;
    }

    public final void setCallback(ScrollListener scrollListener) {
        this.callback = scrollListener;
    }
}
