/*
 * Menu item handler that opens the mail compose screen through ActivityRouter, with composeType
 * set to 1.
 */
package com.alrorex.mm.ui.chatting;

import android.content.Intent;
import android.view.MenuItem;

import com.alrorex.mm.pluginlaunch.ActivityRouter;

final class QqMailComposeClickListener implements MenuItem.OnMenuItemClickListener {
    final ChattingFragment chattingUI;

    QqMailComposeClickListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent();
        intent.putExtra("composeType", 1);
        ActivityRouter.startActivity(this.chattingUI.getActivityContext(), "qqmail", ".ui.ComposeUI", intent);
        // Returning true marks the menu click as consumed.
        return true;
    }
}
