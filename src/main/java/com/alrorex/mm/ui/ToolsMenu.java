package com.alrorex.mm.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * A drop-down list of tools (one ItemState a row). Showing it wakes the tools process, so that
 * the tool picked next opens without waiting for it.
 */
public final class ToolsMenu extends PopupWindow {
    final Context mContext;
    final LayoutInflater inflater;
    final List<ItemState> items;
    private final ListView list;

    public ToolsMenu(Context context, List<ItemState> items) {
        super(context);
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        list = new ListView(context);
        list.setAdapter(new ToolsMenuAdapter(this, (byte) 0));
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    /** Told of the row picked. */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
        anchor.post(new StartToolsProcessTask(this));
    }
}
