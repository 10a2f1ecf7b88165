/*
 * Caches the child views of one grid cell, looked up once by ContactGridAdapter and stored as the
 * view's tag, plus the item type last bound.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {

    public ImageView avatarView;
    public TextView nameView;
    public TextView richNameView;
    public ImageView deleteView;
    public ImageView statusView;
    public int itemType;
    final ContactGridAdapter adapter;

    ViewHolder(ContactGridAdapter contactgridadapter) {
        super();
        adapter = contactgridadapter;
    }
}
