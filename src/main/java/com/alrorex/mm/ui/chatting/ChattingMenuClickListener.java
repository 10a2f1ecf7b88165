/*
 * Menu item handler that reloads the chat's messages and returns the reload's result as its
 * consumed flag.
 */
package com.alrorex.mm.ui.chatting;

import android.view.MenuItem;

final class ChattingMenuClickListener implements MenuItem.OnMenuItemClickListener {
    final ChattingFragment chattingUI;

    ChattingMenuClickListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return ChattingFragment.reloadMessages(this.chattingUI);
    }
}
