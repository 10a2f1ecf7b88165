/*
 * Lists the packages of one type from the reg-code storage in a ListView whose rows are
 * SettingsItem views, and shows an empty notice when there are none. The type comes from the
 * launching intent. onCreate reads the list, then sets the empty notice, then registers the
 * storage listener, which onDestroy removes again. refreshStatus and refreshExtras replace the
 * items field, and the adapter reads that field on each call.
 */
package com.alrorex.mm.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.alrorex.mm.R;
import com.alrorex.mm.appdata.AppInfo;
import com.alrorex.mm.appdata.RegCodeCore;
import com.alrorex.mm.ui.MMActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloadable packages of one type ("settings_package_type"), each with its download state.
 * The package storage's notices refresh the list.
 */
public class SettingsHost extends MMActivity {
    /**
     * Kept in a field so that onDestroy removes the same listener object that onCreate added.
     */
    private final SettingsEventListener eventListener = new SettingsEventListener(this);
    private List<AppInfo> items = new ArrayList<AppInfo>();
    private int type;
    private View emptyView;
    BaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.settings_download_title);
        // Without the extra the type is 0.
        this.type = getIntent().getIntExtra("settings_package_type", 0);
        this.emptyView = findViewById(R.id.settings_empty);
        this.adapter = new ItemAdapter();
        ((ListView) findViewById(R.id.settings_list)).setAdapter(this.adapter);
        // The list must be read before refreshViews, which checks it for emptiness.
        reloadData();
        refreshViews();
        RegCodeCore.getRegCodeStorage().addListener(this.eventListener);
    }

    @Override
    protected void onDestroy() {
        RegCodeCore.getRegCodeStorage().removeListener(this.eventListener);
        super.onDestroy();
    }

    /** Reads the packages again. */
    final void reloadData() {
        // Replaces the list object rather than filling it. The adapter reaches the list only
        // through the items field, so it sees the new list without being handed it.
        this.items = RegCodeCore.getRegCodeStorage().getByType(this.type);
    }

    /** The empty notice shows when there is no package. */
    final void refreshViews() {
        this.emptyView.setVisibility(this.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Download states changed: the rows are read again. */
    final void refreshStatus() {
        reloadData();
    }

    /** Names and sizes changed: the rows are read again. */
    final void refreshExtras() {
        reloadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.settings_download_list;
    }

    private final class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public AppInfo getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the packages' own ids.
            return items.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SettingsItem item;
            // A recycled row keeps its SettingsItem as the view's tag, so the child views are
            // looked up only when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_download_item, parent, false);
                item = new SettingsItem(convertView);
                convertView.setTag(item);
            } else {
                item = (SettingsItem) convertView.getTag();
            }
            // Binding on every call is needed because a recycled row still shows the package it
            // held before.
            item.bind(items.get(position));
            return convertView;
        }
    }
}
