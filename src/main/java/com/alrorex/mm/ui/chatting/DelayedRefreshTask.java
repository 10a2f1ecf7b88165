/*
 * Runnable that reloads the messages of the fragment behind a SearchTextWatcher; that watcher
 * posts it when the search collapses.
 */
package com.alrorex.mm.ui.chatting;

final class DelayedRefreshTask implements Runnable {
    final SearchTextWatcher textWatcher;

    DelayedRefreshTask(SearchTextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    @Override
    public final void run() {
        ChattingFragment.reloadMessages(this.textWatcher.chattingUI);
    }
}
