/*
 * Event handler that reruns the fragment's chatroom member check when member data changes for the
 * chat's own contact.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.event.ChatroomMemberDataUpdatedEvent;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.StringUtil;

final class ProfileChangeListener extends PriorityHandler {
    final ChattingFragment chattingUI;

    ProfileChangeListener(ChattingFragment fragment) {
        super(0);
        this.chattingUI = fragment;
    }

    @Override
    public final boolean handle(Task task) {
        if (task instanceof ChatroomMemberDataUpdatedEvent) {
            ChatroomMemberDataUpdatedEvent event = (ChatroomMemberDataUpdatedEvent) task;
            // Acts only when contact2 is loaded, the event carries a non-empty username and that
            // username equals contact2's; all other events pass through untouched.
            if (this.chattingUI.contact2 != null && !StringUtil.isNullOrNil(event.memberData.username) && event.memberData.username.equals(this.chattingUI.contact2.getUsername())) {
                this.chattingUI.checkChatroomMemberDetail();
            }
        }
        // Returns false for every task, whether or not it matched.
        return false;
    }
}
