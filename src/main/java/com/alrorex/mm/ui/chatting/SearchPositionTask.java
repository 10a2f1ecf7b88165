/*
 * Runnable that logs a search hit's message id and position, then scrolls the chat list to that
 * position.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.sdk.platformtools.Log;

final class SearchPositionTask implements Runnable {
    final ChattingFragment chattingUI;
    final long msgId;
    final int position;

    SearchPositionTask(ChattingFragment fragment, long msgId, int position) {
        this.chattingUI = fragment;
        this.msgId = msgId;
        this.position = position;
    }

    @Override
    public final void run() {
        // The log prints msgId where the text says position, and position where it says selection.
        Log.i("!32@/B4Tb64lLpKwUcOR+EdWcmybqEj/+Vl/", "if (isShowSearchChatResult || isFromGlobalSearch) on set position %d, set selection %d", Long.valueOf(this.msgId), Integer.valueOf(this.position));
        ScrollUtil.scrollToPosition(this.chattingUI.listView, this.position, false);
    }
}
