package com.alrorex.mm.ui.contact;

import com.alrorex.mm.model.ContactLogic;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.base.ItemClickCallback;

/**
 * The friend action sheet's choice: the first item stars the friend, or unstars a starred one.
 */
final class MediaDescriptor implements ItemClickCallback {
    final FriendOptionsClickListener listener;
    final String[] items;

    MediaDescriptor(FriendOptionsClickListener listener, String[] items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void onClick(int itemId) {
        if (itemId != 0 || listener.preference.contact == null)
            return;
        ContactLogic.setStarred(listener.preference.contact, StringUtil.isNullOrEmpty(listener.preference.contact.getStarredTag()));
    }
}
