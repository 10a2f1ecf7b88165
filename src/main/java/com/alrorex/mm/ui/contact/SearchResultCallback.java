/*
 * Chooses what the select-contact screen shows when a search ends, based on the query text and the
 * result count.
 */
package com.alrorex.mm.ui.contact;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

final class SearchResultCallback implements ContactRenameCallback {
    final MMBaseSelectContactUI activity;

    SearchResultCallback(MMBaseSelectContactUI mMBaseSelectContactUI) {
        this.activity = mMBaseSelectContactUI;
    }

    public final void onNameSet(String str, int i) {
        Log.i("!44@/B4Tb64lLpK0oPlmQkjUOGdE9aJGdTBKiODXy0I4lkg=", "Callback SearchEnd Count=%d", Integer.valueOf(i));
        // A positive count shows results; zero with non-empty text shows the no-result view; zero
        // with empty text resets the result view.
        if (i > 0) {
            MMBaseSelectContactUI.showSearchResults(this.activity);
        } else if (!StringUtil.isNullOrEmpty(str)) {
            MMBaseSelectContactUI.showNoResult(this.activity);
        } else {
            this.activity.resetSearchResultView();
        }
    }
}
