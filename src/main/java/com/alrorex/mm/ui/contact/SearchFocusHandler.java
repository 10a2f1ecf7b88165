/*
 * Reacts to focus changes of the select-contact screen's search view.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;

final class SearchFocusHandler implements SearchFocusListener {
    final MMBaseSelectContactUI activity;

    SearchFocusHandler(MMBaseSelectContactUI mMBaseSelectContactUI) {
        this.activity = mMBaseSelectContactUI;
    }

    public final void onSearchFocused() {
        // On focus, focus moves from the search view to a holder view that is then hidden; on
        // blur, only the keyboard is hidden.
        this.activity.searchView.clearFocus();
        this.activity.focusHolder.requestFocus();
        this.activity.focusHolder.setVisibility(View.GONE);
    }

    public final void onSearchBlurred() {
        this.activity.hideKeyboard();
    }
}
