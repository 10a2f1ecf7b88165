/*
 * Handles the decline button on the learn-more screen: stores false under config key 12322,
 * applies the agreement as declined, then lets the screen handle the decline.
 */
package com.alrorex.mm.ui.bindmobile;

import android.view.View;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.platformtools.PlatformUtil;

final class FindMContactLearnMoreDeclineListener implements View.OnClickListener {
    final FindMContactLearmMoreUI activity;

    FindMContactLearnMoreDeclineListener(FindMContactLearmMoreUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ServiceCenter.getAccountStorage().getConfigStorage().set(12322, false);
        PlatformUtil.applyAgreement(false, false);
        this.activity.handleDecline();
    }
}
