/*
 * Keeps the conversation screen's first menu item in step with its list adapter. After each data
 * change the item is enabled when the adapter holds at least one row and disabled when it is
 * empty.
 */
package com.alrorex.mm.ui.friend;

import com.alrorex.mm.ui.DataChangeListener;

final class FMessageDataChangeListener implements DataChangeListener {
    final FMessageConversationUI conversationUI;

    FMessageDataChangeListener(FMessageConversationUI fMessageConversationUI) {
        this.conversationUI = fMessageConversationUI;
    }

    @Override
    public final void beforeDataChange() {
    }

    @Override
    public final void afterDataChange() {
        if (this.conversationUI.adapter.getCount() > 0) {
            this.conversationUI.setMenuItemEnabled(0, true);
            return;
        }
        this.conversationUI.setMenuItemEnabled(0, false);
    }
}
