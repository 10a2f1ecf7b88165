package com.alrorex.mm.ui.contact.item;

import android.content.Context;

/**
 * A contact row with avatar, name and user name.
 */
public class SimpleContactDataItem extends BaseContactDataItem {
    public String username;
    public CharSequence title;
    public CharSequence subtitle;

    public SimpleContactDataItem(int position) {
        super(1, position);
    }

    @Override
    public void bindView(Context context, BaseViewHolder holder) {
        if (getContact() == null)
            return;
        username = getContact().getUsername();
        title = getContact().getDisplayName();
        subtitle = null;
    }

    @Override
    public ContactItemFactory createFactory() {
        return new SimpleContactItemFactory(this);
    }

    @Override
    protected BaseViewHolder createHolder() {
        return new SimpleContactViewHolder(this);
    }
}
