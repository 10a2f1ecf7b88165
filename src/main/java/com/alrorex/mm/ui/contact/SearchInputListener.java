/*
 * Sends every search text change to the activity's doSearch, so searching follows each edit as it
 * happens; every other search view event is ignored.
 */
package com.alrorex.mm.ui.contact;

import com.alrorex.mm.ui.base.SearchViewListener;

final class SearchInputListener implements SearchViewListener {
    final MMBaseSelectContactUI activity;

    SearchInputListener(MMBaseSelectContactUI mMBaseSelectContactUI) {
        this.activity = mMBaseSelectContactUI;
    }

    /**
     * Empty: mode changes, entries, submissions, key presses, suggestions and clears never start a
     * search.
     */
    public final void onSearchModeChanged(boolean z, int i) {
    }

    public final void onSearchTextEntered(String str) {
    }

    public final void onSearchTextChanged(String str) {
        this.activity.doSearch(str);
    }

    public final void onSearchSubmitted(String str) {
    }

    public final void onSearchKeyPressed(String str) {
    }

    public final void onSearchSuggestionClicked(String str) {
    }

    public final void onSearchCleared() {
    }
}
