/*
 * Routes a tap by mobile binding state. Unbound users go through the binding intro wizard and
 * bound users go straight to the mobile friend list, both launched from the owning conversation
 * screen's context.
 */
package com.alrorex.mm.ui.friend;

import android.content.Intent;
import android.view.View;

import com.alrorex.mm.modelfriend.AbStatus;
import com.alrorex.mm.modelfriend.BindMobileHelper;
import com.alrorex.mm.ui.MMWizardActivity;
import com.alrorex.mm.ui.bindmobile.BindMContactIntroUI;
import com.alrorex.mm.ui.bindmobile.MobileFriendUI;

final class FMessageBindMobileListener implements View.OnClickListener {
    final FMessageConversationUI conversationUI;

    FMessageBindMobileListener(FMessageConversationUI fMessageConversationUI) {
        this.conversationUI = fMessageConversationUI;
    }

    @Override
    public final void onClick(View view) {
        // Any state other than success counts as unbound and takes the wizard path, including a
        // pending or failed bind.
        if (BindMobileHelper.getBindState() != AbStatus.SUCC) {
            MMWizardActivity.startWizard(this.conversationUI.getActivityContext(), new Intent(this.conversationUI.getActivityContext(), BindMContactIntroUI.class));
        } else {
            this.conversationUI.startActivity(new Intent(this.conversationUI.getActivityContext(), MobileFriendUI.class));
        }
    }
}
