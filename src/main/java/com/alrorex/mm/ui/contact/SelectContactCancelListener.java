/*
 * On dialog cancel, clears the creating flag, marks the pending create-chatroom request as
 * canceled and publishes the event again. createChatroomEvent must be non-null whenever this
 * dialog can be cancelled.
 */
package com.alrorex.mm.ui.contact;

import android.content.DialogInterface;

import com.alrorex.mm.sdk.event.EventCenter;

final class SelectContactCancelListener implements DialogInterface.OnCancelListener {
    final SelectContactUI selectContactUI;

    SelectContactCancelListener(SelectContactUI ui) {
        this.selectContactUI = ui;
    }

    public final void onCancel(DialogInterface dialog) {
        this.selectContactUI.isCreatingChatroom = false;
        this.selectContactUI.createChatroomEvent.request.canceled = true;
        EventCenter.getHandler().publish(this.selectContactUI.createChatroomEvent);
    }
}
