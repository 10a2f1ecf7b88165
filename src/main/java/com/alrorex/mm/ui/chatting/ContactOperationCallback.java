/*
 * Receives the result of an add-contact request started by ContactOperationClickListener.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;

import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.pluginsdk.ui.applet.AddContactCallback;

final class ContactOperationCallback implements AddContactCallback {
    final ContactOperationClickListener clickListener;

    ContactOperationCallback(ContactOperationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onResult(boolean isSuccess, boolean needToqqmail, String errMsg, String chatRoomName) {
        // Only success has an effect: the fragment's contact is marked as added and the layout
        // given to the click listener is hidden. On failure nothing changes and errMsg is not
        // read.
        if (isSuccess) {
            ChatRoomUtil.markContactAdded(this.clickListener.chattingUI.contact2);
            this.clickListener.layout.setVisibility(View.GONE);
        }
    }
}
