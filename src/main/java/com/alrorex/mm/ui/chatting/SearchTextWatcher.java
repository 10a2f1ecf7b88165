/*
 * Handles the chat search box. Non-empty text filters the chat cursor and feeds two report
 * counters, empty text reports -1, and collapsing the search posts a message reload.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.platformtools.MainHandler;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.tools.SearchViewListener;

final class SearchTextWatcher implements SearchViewListener {
    final ChattingFragment chattingUI;
    private int lastTextLength = 0;

    SearchTextWatcher(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final void onSearchTextChanged(String text) {
        // Null or empty text also sets lastTextLength to zero, so the next typed character counts
        // as growth.
        if (StringUtil.isNullOrNil(text)) {
            this.lastTextLength = 0;
            this.chattingUI.onSearchResultCount(-1);
            return;
        }
        // Counts 10451 only when the text grew: for example, "ab" after "a" counts, but "a" after
        // "ab" does not.
        if (text.length() > this.lastTextLength) {
            BindQQReport.INSTANCE.kvStat(10451, Integer.valueOf(1));
        }
        this.lastTextLength = text.length();
        BindQQReport.INSTANCE.kvStat(10456, Integer.valueOf(1));
        this.chattingUI.chatCursor.filter(text);
    }

    @Override
    public final void onSearchCollapsed() {
        // The reload is posted to a main-thread handler rather than run inline.
        new MainHandler().post(new DelayedRefreshTask(this));
    }

    @Override
    public final boolean onSearchSubmitted(String text) {
        return false;
    }

    @Override
    public final void onSearchExpanded() {
    }
}
