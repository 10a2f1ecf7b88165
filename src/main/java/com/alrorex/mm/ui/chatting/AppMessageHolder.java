/*
 * Caches the views of an app-message chat row: the owning AppMessageItem, plus the icon and text
 * views that AppMessageItem.bindView fills.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class AppMessageHolder extends ChatViewHolder {
    final AppMessageItem item;
    protected TextView contentText;
    protected ImageView iconView;

    public AppMessageHolder(AppMessageItem appMessageItem, int type) {
        super(type);
        item = appMessageItem;
    }

    /**
     * Runs the shared bindViews first, then looks up this row's own views. Returning this lets
     * createView build and tag the holder in one expression.
     */
    public final AppMessageHolder bindAppViews(View view) {
        super.bindViews(view);
        selectBox = (CheckBox) view.findViewById(ResourceIds.selectBox);
        iconView = (ImageView) view.findViewById(ResourceIds.appIcon);
        contentText = (TextView) view.findViewById(ResourceIds.contentText);
        return this;
    }
}
