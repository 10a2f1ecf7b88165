/*
 * Holds the views UsernameItemFactory finds when it creates a row: avatar, name, subtitle (hidden
 * there) and check box. No content root is kept, so these rows get no selected background.
 */
package com.alrorex.mm.ui.contact.item;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The row of one user name, with its check box.
 */
public final class UsernameViewHolder extends BaseViewHolder {
    public ImageView avatar;
    final UsernameDataItem usernameItem;
    public TextView nameText;
    public TextView subtitleText;
    public CheckBox checkBox;

    public UsernameViewHolder(UsernameDataItem usernameDataItem) {
        super(usernameDataItem);
        this.usernameItem = usernameDataItem;
    }
}
