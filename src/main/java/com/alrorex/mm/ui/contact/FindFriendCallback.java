/*
 * Handles the end of a chatroom-creation request started by SelectContactUI. When the result
 * arrives, it unregisters itself, clears the creating flag and dismisses the progress dialog. It
 * then either adds tips to the new chatroom and passes the chatroom name back as the selection, or
 * explains the failure with a dialog, a toast or a verification tip. Every result value is read
 * from the event's response.
 */
package com.alrorex.mm.ui.contact;

import android.widget.Toast;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.event.NetSceneCreateChatRoomEvent;
import com.alrorex.mm.model.ChatroomTipHelper;
import com.alrorex.mm.pluginsdk.scene.SceneEndListener;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.SceneErrorHandler;
import com.alrorex.mm.ui.base.AlertDialogs;

import java.util.LinkedList;
import java.util.List;

final class FindFriendCallback extends SceneEndListener {
    final SelectContactUI selectContactUI;

    FindFriendCallback(SelectContactUI ui) {
        super(0);
        this.selectContactUI = ui;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, Task task) {
        if (task instanceof NetSceneCreateChatRoomEvent) {
            NetSceneCreateChatRoomEvent event = (NetSceneCreateChatRoomEvent) task;
            // Acts only while SelectContactUI still holds a pending create event. Cleanup runs
            // before any error handling, so the screen never stays in the creating state, whatever
            // the outcome.
            if (this.selectContactUI.createChatroomEvent != null) {
                SelectContactUI.unregisterSceneEndListener(this.selectContactUI);
                this.selectContactUI.isCreatingChatroom = false;
                if (this.selectContactUI.progressDialog != null) {
                    this.selectContactUI.progressDialog.dismiss();
                    SelectContactUI.clearProgressDialog(this.selectContactUI);
                }
                // Stops here if the activity is no longer valid or if the shared error handler has
                // already dealt with the error.
                if (StringUtil.isValidContext(this.selectContactUI) && !SceneErrorHandler.handleError(this.selectContactUI, errType, errCode, errMsg, 4)) {
                    if (errType == 0 && errCode == 0) {
                        this.selectContactUI.chatroomName = event.response.chatroomName;
                        // The first tip names every selected user. A second tip, carrying a verify
                        // link built from the chatroom name, is added only when the response lists
                        // users who need verification.
                        ChatroomTipHelper.insertTip(this.selectContactUI.chatroomName, this.selectContactUI.getSelectedUsers(false), this.selectContactUI.getString(ResourceIds3.chatroomCreatedMsg), false, "");
                        List<String> verifyContactList = event.response.verifyUserList;
                        if (verifyContactList != null && verifyContactList.size() > 0) {
                            // Copies the response's verify users into a new list for the tip.
                            List<String> toList = new LinkedList();
                            for (int i = 0; i < verifyContactList.size(); i++) {
                                toList.add(verifyContactList.get(i));
                            }
                            ChatroomTipHelper.insertTip(this.selectContactUI.chatroomName, toList, this.selectContactUI.getString(ResourceIds3.chatroomVerifyMsg), true, "weixin://findfriend/verifycontact/" + this.selectContactUI.chatroomName + "/");
                        }
                        // Returns the new chatroom name as a one-element selection, which ends the
                        // flow.
                        this.selectContactUI.handleSelectResult(StringUtil.arrayToList(new String[]{this.selectContactUI.chatroomName}));
                        return;
                    }
                    String dialogTitle = "";
                    String dialogContent = "";
                    String splitString = AppInfo.getContext().getString(ResourceIds3.nameSeparator);
                    // Only code -23 sets a specific title and content; every other code starts
                    // with empty text.
                    switch (errCode) {
                        case -23:
                            dialogTitle = this.selectContactUI.getString(ResourceIds3.createChatroomDeniedTitle);
                            dialogContent = this.selectContactUI.getString(ResourceIds3.createChatroomDeniedContent);
                            break;
                    }
                    List<String> verifyContactList2 = event.response.verifyUserList;
                    // If the verify list is non-empty and its size equals memberCount, only the
                    // verification tip is shown. Otherwise invalid and blocked members are
                    // reported. For example, memberCount 3 with 3 verify users goes to
                    // showVerifyTip, while memberCount 3 with 2 verify users goes to the dialog
                    // branch.
                    if (verifyContactList2 == null || verifyContactList2.size() <= 0 || event.response.memberCount != verifyContactList2.size()) {
                        List nullUserNames = event.response.invalidUserList;
                        if (nullUserNames != null && nullUserNames.size() > 0) {
                            dialogTitle = this.selectContactUI.getString(ResourceIds3.addMemberFailTitle);
                            // The invalid-member and blocked-member texts are appended after any
                            // -23 content, and the title switches to the add-member failure title.
                            dialogContent = dialogContent + this.selectContactUI.getString(ResourceIds3.invalidMembersTip, new Object[]{StringUtil.join(SelectContactUI.getDisplayNames(nullUserNames), splitString)});
                        }
                        nullUserNames = event.response.blockedUserList;
                        if (nullUserNames != null && nullUserNames.size() > 0) {
                            dialogTitle = this.selectContactUI.getString(ResourceIds3.addMemberFailTitle);
                            dialogContent = dialogContent + this.selectContactUI.getString(ResourceIds3.blockedMembersTip, new Object[]{StringUtil.join(SelectContactUI.getDisplayNames(nullUserNames), splitString)});
                        }
                        // With no title (no -23 code and no invalid or blocked users), a short
                        // toast shows errType and errCode instead of a dialog.
                        if (dialogTitle == null || dialogTitle.length() <= 0) {
                            Toast.makeText(this.selectContactUI, this.selectContactUI.getString(ResourceIds3.createChatroomErrorTip, new Object[]{Integer.valueOf(errType), Integer.valueOf(errCode)}), 0).show();
                            return;
                        } else {
                            AlertDialogs.showAlert(this.selectContactUI, dialogContent, dialogTitle);
                            return;
                        }
                    }
                    List<String> verifyList = new LinkedList();
                    for (int i2 = 0; i2 < verifyContactList2.size(); i2++) {
                        verifyList.add(verifyContactList2.get(i2));
                    }
                    SelectContactUI.showVerifyTip(this.selectContactUI, verifyList);
                }
            }
        }
    }
}
