/*
 * Dialog button handler that marks the chat's BizInfo alert as shown and saves it when a BizInfo
 * is present. It then tells the biz service that the alert was confirmed for the talker.
 */
package com.alrorex.mm.ui.chatting;

import android.content.DialogInterface;

import com.alrorex.mm.biz.BizInfo;
import com.alrorex.mm.biz.BizInfoHelper;
import com.alrorex.mm.biz.ServiceRegistry;

final class HadAlertClickListener implements DialogInterface.OnClickListener {
    final ChattingFragment chattingUI;

    HadAlertClickListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BizInfo bizinfo = this.chattingUI.bizInfoService;
        if (bizinfo != null) {
            bizinfo.field_hadAlert = 1;
            // -5 has every bit set except the one worth 4, so this clears only that bit; for
            // example, 13 becomes 9.
            bizinfo.field_brandFlag &= -5;
            BizInfoHelper.save(bizinfo);
        }
        ServiceRegistry.getBizService().onAlertConfirmed(this.chattingUI.getTalkerUsername());
    }
}
