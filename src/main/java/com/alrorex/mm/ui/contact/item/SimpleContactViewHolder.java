/*
 * Caches the avatar, check box, name, subtitle and content-root views of a simple contact row.
 * SimpleContactItemFactory.createView fills these fields and its bindView reads them.
 */
package com.alrorex.mm.ui.contact.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class SimpleContactViewHolder extends BaseViewHolder {
    public ImageView avatar;
    public CheckBox checkBox;
    final SimpleContactDataItem simpleItem;

    public SimpleContactViewHolder(SimpleContactDataItem simpleContactDataItem) {
        super(simpleContactDataItem);
        this.simpleItem = simpleContactDataItem;
    }
    public TextView nameText;
    public TextView subtitleText;
    public View rootView;
}
