package com.alrorex.mm.ui.chatting;

/**
 * Told how many messages match the search text; -1 when the search is cleared.
 */
interface SearchResultCountListener {
    void onResultCount(int count);
}
