/*
 * Sends the bind again with the code read from the security image. It reuses the account,
 * password, image session id and tickets kept on NewBindQQUI, and flags the bind as running.
 */
package com.alrorex.mm.ui.bindqq;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netscene.BindQQRequest;

/** Sends the bind again with the text read from the security image. */
final class SecurityImageConfirmListener implements DialogInterface.OnClickListener {
    final NewBindQQUI ui;

    SecurityImageConfirmListener(NewBindQQUI ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ui.securityCode = ui.securityImageView.getSecurityCode();
        ui.bindRequest = new BindQQRequest(ui.qqNumber, ui.password, ui.securityCode, ui.imageSid, "", ui.authTicket, ui.loginTicket);
        // Set before the request is queued, so the screen counts the new request as running.
        ui.bindingInProgress = true;
        ServiceCenter.getSceneQueue().doScene(ui.bindRequest);
    }
}
