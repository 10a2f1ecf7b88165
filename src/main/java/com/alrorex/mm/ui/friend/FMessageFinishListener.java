/*
 * Closes the owning conversation screen when its menu item is tapped, returning true so the click
 * counts as handled.
 */
package com.alrorex.mm.ui.friend;

import android.view.MenuItem;

final class FMessageFinishListener implements MenuItem.OnMenuItemClickListener {
    final FMessageConversationUI conversationUI;

    FMessageFinishListener(FMessageConversationUI fMessageConversationUI) {
        this.conversationUI = fMessageConversationUI;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.conversationUI.finish();
        return true;
    }
}
