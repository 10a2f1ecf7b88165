/*
 * Hands any selection from the conversation screen's menu to the friend-message logic, passing the
 * screen's current talker. The chosen item and its position are not consulted.
 */
package com.alrorex.mm.ui.friend;

import android.view.MenuItem;

import com.alrorex.mm.ui.base.MenuItemSelectListener;

final class FMessageMenuClickListener implements MenuItemSelectListener {
    final FMessageConversationUI conversationUI;

    FMessageMenuClickListener(FMessageConversationUI fMessageConversationUI) {
        this.conversationUI = fMessageConversationUI;
    }

    @Override
    public final void onItemSelected(MenuItem menuItem, int i) {
        com.alrorex.mm.fmessage.FMessageLogic.handleMenuItem(this.conversationUI.talker);
    }
}
