/*
 * On click, adds the current chat partner as a contact, first giving the contact a storage row if
 * it has none. AddContactHelper's callback hides the given layout on success.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.LinearLayout;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.pluginsdk.ui.applet.AddContactHelper;

import java.util.LinkedList;

final class ContactOperationClickListener implements View.OnClickListener {
    final ChattingFragment chattingUI;
    final LinearLayout layout;

    ContactOperationClickListener(ChattingFragment fragment, LinearLayout linearLayout) {
        this.chattingUI = fragment;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        // A rowId of 0 means the contact was never stored. After an insert that returns anything
        // but -1, the contact is read back by session tag so that contact2 carries its stored row.
        if (((int) this.chattingUI.contact2.rowId) == 0 && ServiceCenter.getCore().getContactStorage().insert(this.chattingUI.contact2) != -1) {
            this.chattingUI.contact2 = ServiceCenter.getCore().getContactStorage().get(this.chattingUI.mSessionTag);
        }
        AddContactHelper orm = new AddContactHelper(this.chattingUI.getActivityContext(), new ContactOperationCallback(this));
        LinkedList<Integer> userName = new LinkedList<>();
        // The list handed to addContact holds the single value 3.
        userName.add(Integer.valueOf(3));
        orm.addContact(this.chattingUI.mSessionTag, userName);
        BindQQReport.INSTANCE.kvStat(11004, this.chattingUI.mSessionTag, Integer.valueOf(3));
    }
}
