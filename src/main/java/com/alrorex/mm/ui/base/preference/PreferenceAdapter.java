package com.alrorex.mm.ui.base.preference;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A preference screen in a list: its rows in order, each made by its preference; hidden rows
 * keep their place but aren't shown.
 */
public final class PreferenceAdapter extends BaseAdapter implements PreferenceContainer {
    private final List<Preference> preferences = new ArrayList<Preference>();
    private final Set<String> hidden = new HashSet<String>();
    private final List<Preference> shown = new ArrayList<Preference>();

    @Override
    public void setPreferenceHidden(String key, boolean hide) {
        if (hide) {
            hidden.add(key);
        } else {
            hidden.remove(key);
        }
        notifyDataSetChanged();
    }

    @Override
    public void removePreference(String key) {
        int index = indexOf(key);
        if (index >= 0) {
            preferences.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public int indexOf(String key) {
        for (int i = 0; i < preferences.size(); i++) {
            if (key.equals(preferences.get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void addPreference(Preference preference, int index) {
        preferences.add(index < 0 ? preferences.size() : index, preference);
        notifyDataSetChanged();
    }

    /** The shown row's position of the preference at index, or -1 when it is hidden or missing. */
    public int getShownPosition(int index) {
        return index < 0 || index >= preferences.size() ? -1 : shown.indexOf(preferences.get(index));
    }

    /** The view of the shown row at position, or null while it is off the screen. */
    public View findItemView(int position, ListView listView) {
        int child = position + listView.getHeaderViewsCount() - listView.getFirstVisiblePosition();
        return child < 0 || child >= listView.getChildCount() ? null : listView.getChildAt(child);
    }

    @Override
    public void notifyDataSetChanged() {
        shown.clear();
        for (Preference preference : preferences) {
            if (!hidden.contains(preference.getKey())) {
                shown.add(preference);
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Preference getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // each row is made by its own preference: rows of different kinds aren't reused
        return shown.get(position).getView(null, parent);
    }
}
