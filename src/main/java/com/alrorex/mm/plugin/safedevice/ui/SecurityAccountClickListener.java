/*
 * Starts the phone check on the security account intro screen when its view is clicked. Depending
 * on the activity's bound state, it queues either a bind scene or a verify scene for the
 * activity's mobile number. It then shows a loading dialog whose cancel listener receives that
 * same scene.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.view.View;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.MobileBindScene;
import com.alrorex.mm.modelfriend.MobileVerifyScene;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.ui.base.AlertDialogs;

final class SecurityAccountClickListener implements View.OnClickListener {
    final SecurityAccountIntroUI activity;

    SecurityAccountClickListener(SecurityAccountIntroUI securityAccountIntroUI) {
        this.activity = securityAccountIntroUI;
    }

    @Override
    public final void onClick(View view) {
        NetSceneBase netSceneBase;
        // Only the bind scene carries the activity's security ticket; the verify scene is built
        // without it.
        if (!this.activity.isBound) {
            netSceneBase = new MobileBindScene(this.activity.mobile, 10, "", 0, "", this.activity.securityTicket);
        } else {
            netSceneBase = new MobileVerifyScene(this.activity.mobile, 10, "", 0, "");
        }
        ServiceCenter.getNetSceneQueue().doScene(netSceneBase);
        SecurityAccountIntroUI securityAccountIntroUI = this.activity;
        SecurityAccountIntroUI securityAccountIntroUI2 = this.activity;
        this.activity.getString(ResourceIds3.app_tip);
        securityAccountIntroUI.progressDialog = AlertDialogs.showProgress(securityAccountIntroUI2, this.activity.getString(ResourceIds3.security_account_loading), true, new SecurityAccountCancelListener(this, netSceneBase));
    }
}
