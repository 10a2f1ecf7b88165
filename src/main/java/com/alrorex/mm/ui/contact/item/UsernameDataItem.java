/*
 * Row item with view type 3 that turns its attached contact into a display name and username when
 * bound, for the username factory to show.
 */
package com.alrorex.mm.ui.contact.item;

import android.content.Context;

import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.textspan.TextSpanUtil;

public final class UsernameDataItem extends BaseContactDataItem {
    public CharSequence displayName;
    public String username;

    public UsernameDataItem(int position) {
        super(3, position);
    }

    @Override
    public final void bindView(Context ctx, BaseViewHolder baseViewHolder) {
        // Without a contact, both fields become empty strings, so a later bind reads "" rather
        // than null.
        if (getContact() == null) {
            this.displayName = "";
            this.username = "";
            return;
        }
        // The chat-room display name is passed through TextSpanUtil.spanText before it is stored.
        this.displayName = TextSpanUtil.spanText(ctx, ChatRoomUtil.getDisplayName(getContact()), 36);
        this.username = getContact().getUsername();
    }

    @Override
    public final ContactItemFactory createFactory() {
        return new UsernameItemFactory(this);
    }

    @Override
    protected final BaseViewHolder createHolder() {
        return new UsernameViewHolder(this);
    }
}
