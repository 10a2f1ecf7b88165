/*
 * Forwards an item click from the custom list callback to the conversation screen's list view, so
 * that view's own item-click handling runs for the tapped row.
 */
package com.alrorex.mm.ui.friend;

import android.view.View;

import com.alrorex.mm.ui.base.OnItemClickListener;

final class FMessageItemClickListener implements OnItemClickListener {
    final FMessageConversationUI conversationUI;

    FMessageItemClickListener(FMessageConversationUI fMessageConversationUI) {
        this.conversationUI = fMessageConversationUI;
    }

    @Override
    public final void onItemClick(View view, int i) {
        this.conversationUI.listView.performItemClick(view, i, 0);
    }
}
