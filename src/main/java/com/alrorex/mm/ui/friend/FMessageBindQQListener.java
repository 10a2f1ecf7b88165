/*
 * Routes a tap by QQ binding state, read from the core config storage. A zero value opens the QQ
 * binding wizard and anything else opens the QQ group list, both launched from the owning
 * conversation screen.
 */
package com.alrorex.mm.ui.friend;

import android.content.Intent;
import android.view.View;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.MMWizardActivity;
import com.alrorex.mm.ui.bindqq.NewBindQQUI;
import com.alrorex.mm.ui.bindqq.QQGroupUI;

final class FMessageBindQQListener implements View.OnClickListener {
    final FMessageConversationUI conversationUI;

    FMessageBindQQListener(FMessageConversationUI fMessageConversationUI) {
        this.conversationUI = fMessageConversationUI;
    }

    @Override
    public final void onClick(View view) {
        // The stored value is used only as a flag, so any nonzero number means bound.
        boolean bound = StringUtil.intValueOrZero((Integer) ServiceCenter.getCore().getConfigStorage().get(9)) != 0;
        if (!bound) {
            MMWizardActivity.startWizard(this.conversationUI.getActivityContext(), new Intent(this.conversationUI.getActivityContext(), NewBindQQUI.class));
        } else {
            this.conversationUI.startActivity(new Intent(this.conversationUI.getActivityContext(), QQGroupUI.class));
        }
    }
}
