/*
 * Passes each selection count it is told about straight to the chatting fragment's
 * onSearchResultCount, as ChattingPositionListener does.
 */
package com.alrorex.mm.ui.chatting;

final class ChattingSelectionListener implements SearchResultCountListener {
    final ChattingFragment chattingUI;

    ChattingSelectionListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final void onResultCount(int selection) {
        this.chattingUI.onSearchResultCount(selection);
    }
}
