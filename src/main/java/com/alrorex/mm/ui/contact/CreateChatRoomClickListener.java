/*
 * On click, records report event 11140 with value 0 and then launches the pwdgroup plugin's
 * FacingCreateChatRoomAllInONeUI screen. It does not ask for a result from that screen.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;

import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.pluginlaunch.ActivityRouter;

final class CreateChatRoomClickListener implements View.OnClickListener {
    final SelectContactUI selectContactUI;

    CreateChatRoomClickListener(SelectContactUI ui) {
        this.selectContactUI = ui;
    }

    public final void onClick(View view) {
        BindQQReport reporter = BindQQReport.INSTANCE;
        BindQQReport.kvStat(11140, Integer.valueOf(0));
        ActivityRouter.launch(this.selectContactUI, "pwdgroup", ".ui.FacingCreateChatRoomAllInONeUI");
    }
}
