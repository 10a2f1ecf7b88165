/*
 * Handles the agree button on the learn-more screen: stores true under config key 12322, applies
 * the agreement as accepted, then finishes the screen.
 */
package com.alrorex.mm.ui.bindmobile;

import android.view.View;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.platformtools.PlatformUtil;

final class FindMContactLearnMoreAgreeListener implements View.OnClickListener {
    final FindMContactLearmMoreUI activity;

    FindMContactLearnMoreAgreeListener(FindMContactLearmMoreUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The choice is persisted before applyAgreement runs and before the screen closes.
        ServiceCenter.getAccountStorage().getConfigStorage().set(12322, true);
        PlatformUtil.applyAgreement(true, false);
        FindMContactLearmMoreUI.finishAfterAgree(this.activity);
    }
}
