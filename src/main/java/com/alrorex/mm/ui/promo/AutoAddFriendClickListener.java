/*
 * Click handler that logs a report event with the id and key it was built with, then opens the
 * auto-add friend screen using the card's context.
 */
package com.alrorex.mm.ui.promo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.plugin.autoadd.ui.AutoAddFriendUI;

final class AutoAddFriendClickListener implements View.OnClickListener {
    final AutoAddCard card;
    final int reportId;
    final int reportKey;

    AutoAddFriendClickListener(AutoAddCard autoAddCard, int reportId, int reportKey) {
        this.card = autoAddCard;
        this.reportId = reportId;
        this.reportKey = reportKey;
    }

    @Override
    public final void onClick(View view) {
        // Reporting comes first, so the click is logged even if starting the screen below throws.
        BindQQReport.INSTANCE.report(this.reportId, this.reportKey);
        Context context = this.card.contextRef.get();
        context.startActivity(new Intent(context, AutoAddFriendUI.class));
    }
}
