/*
 * Reports the click with its stored id and key, then calls the card's static switch with true to
 * turn auto-add on, using the card's context.
 */
package com.alrorex.mm.ui.promo;

import android.view.View;

import com.alrorex.mm.plugin.report.service.BindQQReport;

final class AutoAddOnListener implements View.OnClickListener {
    final AutoAddCard card;
    final int reportId;
    final int reportKey;

    AutoAddOnListener(AutoAddCard autoAddCard, int reportId, int reportKey) {
        this.card = autoAddCard;
        this.reportId = reportId;
        this.reportKey = reportKey;
    }

    @Override
    public final void onClick(View view) {
        BindQQReport.INSTANCE.report(this.reportId, this.reportKey);
        AutoAddCard.switchAutoAdd(this.card.contextRef.get(), true);
    }
}
