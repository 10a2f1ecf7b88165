/*
 * Caches the avatar, check box, three text views and content root of a full contact row.
 * FullContactItemFactory.createView fills these fields and its bindView reads them.
 */
package com.alrorex.mm.ui.contact.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class FullContactViewHolder extends BaseViewHolder {
    public ImageView avatar;
    public CheckBox checkBox;
    public TextView detailText;
    final FullContactDataItem fullItem;
    public TextView nameText;
    public View rootView;
    public TextView subtitleText;

    public FullContactViewHolder(FullContactDataItem fullContactDataItem) {
        super(fullContactDataItem);
        this.fullItem = fullContactDataItem;
    }
}
