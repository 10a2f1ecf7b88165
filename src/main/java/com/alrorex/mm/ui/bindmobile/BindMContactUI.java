package com.alrorex.mm.ui.bindmobile;

import android.content.Intent;
import android.os.Bundle;

import com.alrorex.mm.R;
import com.alrorex.mm.modelfriend.AbStatus;
import com.alrorex.mm.modelfriend.BindMobileHelper;
import com.alrorex.mm.ui.MMWizardActivity;
import com.alrorex.mm.ui.base.AlertDialogs;

/**
 * Tells the bind state in a dialog; its button goes on to the bind wizard, which for a bound mobile
 * with its address book uploaded shows the mobile friends and its "More" menu.
 */
public class BindMContactUI extends MMWizardActivity {
    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean done = BindMobileHelper.getBindState() == AbStatus.SUCC;
        AlertDialogs.showTextAlertEx(this, getString(done ? R.string.bind_mcontact_done : R.string.bind_mcontact_enter_mobile),
                getString(R.string.bind_mcontact_title), false, new ContactUIClickListener(this));
    }

    final void handleClick() {
        MMWizardActivity.startWizard(this, new Intent(this, BindMContactIntroUI.class));
        finish();
    }
}
