package com.alrorex.mm.ui.contact.item;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Has no checkbox field, and the factory does not touch the layout's checkbox.
 */
public final class UsernameViewHolder extends BaseViewHolder {
    public ImageView avatar;
    final UsernameDataItem usernameItem;
    public TextView nameText;
    public TextView subtitleText;

    public UsernameViewHolder(UsernameDataItem usernameDataItem) {
        super(usernameDataItem);
        this.usernameItem = usernameDataItem;
    }
}
