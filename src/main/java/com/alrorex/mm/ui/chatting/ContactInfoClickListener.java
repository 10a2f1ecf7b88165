/*
 * On click, opens the contact profile screen for the current chat partner and logs a report entry
 * first.
 */
package com.alrorex.mm.ui.chatting;

import android.content.Intent;
import android.view.View;

import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.ui.contact.profile.ContactInfoUI;

final class ContactInfoClickListener implements View.OnClickListener {
    final ChattingFragment chattingUI;

    ContactInfoClickListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final void onClick(View v) {
        String username = this.chattingUI.mSessionTag;
        // A null or empty session tag leaves no partner to show, so the click does nothing.
        if (!(username == null || username.equals(""))) {
            Intent intent = new Intent();
            intent.setClass(this.chattingUI.getActivityContext(), ContactInfoUI.class);
            intent.putExtra("Contact_User", username);
            intent.putExtra("Contact_Encryptusername", true);
            // Reports under id 11004 with value 2 before the activity starts;
            // ContactOperationClickListener uses the same id with 3.
            BindQQReport.INSTANCE.kvStat(11004, this.chattingUI.mSessionTag, Integer.valueOf(2));
            this.chattingUI.startActivity(intent);
        }
    }
}
