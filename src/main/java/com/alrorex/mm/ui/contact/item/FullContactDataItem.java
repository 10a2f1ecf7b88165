package com.alrorex.mm.ui.contact.item;

import android.content.Context;

/**
 * A contact row with avatar, name, user name and one more detail line.
 */
public final class FullContactDataItem extends BaseContactDataItem {
    public String username;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence detail;

    public FullContactDataItem(int position) {
        super(2, position);
    }

    @Override
    public final void bindView(Context context, BaseViewHolder holder) {
        if (getContact() == null)
            return;
        username = getContact().getUsername();
        title = getContact().getDisplayName();
    }

    @Override
    public final ContactItemFactory createFactory() {
        return new FullContactItemFactory(this);
    }

    @Override
    protected final BaseViewHolder createHolder() {
        return new FullContactViewHolder(this);
    }
}
