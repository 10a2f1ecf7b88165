/*
 * Shows the action sheet of options for a friend. The star or unstar list is chosen by whether the
 * contact has a starred tag, and an extra option is appended when the chatting plugin enables it.
 * The final array goes to a footer choice dialog.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;

import com.alrorex.mm.StringIds;
import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.chatting.ChattingPlugin;

import java.util.List;

final class FriendOptionsClickListener implements View.OnClickListener {
    final FriendPreference preference;
    final String userName;

    FriendOptionsClickListener(FriendPreference friendPreference, String str) {
        this.preference = friendPreference;
        this.userName = str;
    }

    public final void onClick(View view) {
        String[] stringArray;
        // A null contact counts as unstarred, so the set-star options are shown.
        if (this.preference.contact == null || StringUtil.isNullOrEmpty(this.preference.contact.getStarredTag())) {
            stringArray = this.preference.ownerContext.getResources().getStringArray(StringIds.actionsheet_friend_set_star);
        } else {
            stringArray = this.preference.ownerContext.getResources().getStringArray(StringIds.actionsheet_friend_set_cancel_star);
        }
        if (ChattingPlugin.isExtraFriendOptionEnabled()) {
            List bb = StringUtil.toList(stringArray);
            bb.add(this.preference.ownerContext.getResources().getString(ResourceIds3.friend_option_extra));
            stringArray = (String[]) bb.toArray(new String[bb.size()]);
        }
        // The same array goes to both the dialog and its item handler, so both see any appended
        // extra entry.
        AlertDialogs.showChoiceDialogFooter(this.preference.ownerContext, null, stringArray, null, new MediaDescriptor(this, stringArray));
    }
}
