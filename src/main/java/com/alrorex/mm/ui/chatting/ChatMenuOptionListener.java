/*
 * Handles a choice from a two-item menu for a talker. It closes the menu first, then uses the
 * index to pick how mail to the talker is sent and which report code is logged. The plugin and
 * dismiss listener are read through the owner on every click, so the current values are used.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.ui.base.ItemClickCallback;

final class ChatMenuOptionListener implements ItemClickCallback {
    final ChatMenuHost owner;
    final String talker;

    ChatMenuOptionListener(ChatMenuHost plugin, String str) {
        this.owner = plugin;
        this.talker = str;
    }

    @Override
    public final void onClick(int index) {
        if (this.owner.dismissListener != null) {
            this.owner.dismissListener.onDismiss(null);
        }
        switch (index) {
            case 0:
                // Index 0 depends on binding state: bound accounts go through composeInMailPlugin and
                // report 10113; otherwise it does exactly what index 1 does.
                if (this.owner.plugin.isAccountBound()) {
                    this.owner.plugin.composeInMailPlugin(this.talker);
                    BindQQReport bindQQReport = BindQQReport.INSTANCE;
                    BindQQReport.report(10113, "1");
                    return;
                }
                this.owner.plugin.sendWithSystemMail(this.talker);
                BindQQReport bindQQReport = BindQQReport.INSTANCE;
                BindQQReport.report(10114, "1");
                return;
            case 1:
                this.owner.plugin.sendWithSystemMail(this.talker);
                BindQQReport bindQQReport2 = BindQQReport.INSTANCE;
                BindQQReport.report(10114, "1");
                return;
            // Indexes other than 0 and 1 only close the menu and send nothing.
            default:
                return;
        }
    }
}
