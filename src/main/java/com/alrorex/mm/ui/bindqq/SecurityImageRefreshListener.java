package com.alrorex.mm.ui.bindqq;

import android.view.View;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netscene.BindQQRequest;

/** Asks for another security image: the bind is sent again without a code. */
final class SecurityImageRefreshListener implements View.OnClickListener {
    final NewBindQQUI ui;

    SecurityImageRefreshListener(NewBindQQUI ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View v) {
        ui.bindRequest = new BindQQRequest(ui.qqNumber, ui.password, "", ui.imageSid, "", ui.authTicket, ui.loginTicket);
        ui.bindingInProgress = true;
        ServiceCenter.getSceneQueue().doScene(ui.bindRequest);
    }
}
