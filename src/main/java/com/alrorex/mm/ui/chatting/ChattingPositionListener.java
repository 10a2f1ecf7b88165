/*
 * Forwards each result count it receives unchanged to the chatting fragment's onSearchResultCount.
 */
package com.alrorex.mm.ui.chatting;

final class ChattingPositionListener implements SearchResultCountListener {
    final ChattingFragment chattingUI;

    ChattingPositionListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final void onResultCount(int position) {
        this.chattingUI.onSearchResultCount(position);
    }
}
