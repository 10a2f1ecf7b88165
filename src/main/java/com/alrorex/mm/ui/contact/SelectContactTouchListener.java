/*
 * On any touch, resets search results, clears search focus and hides floating views, then returns
 * false so the touch still reaches other handlers.
 */
package com.alrorex.mm.ui.contact;

import android.view.MotionEvent;
import android.view.View;

final class SelectContactTouchListener implements View.OnTouchListener {
    final MMBaseSelectContactUI activity;

    SelectContactTouchListener(MMBaseSelectContactUI mMBaseSelectContactUI) {
        this.activity = mMBaseSelectContactUI;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.resetSearchResultView();
        this.activity.clearSearchFocus();
        this.activity.hideFloatingViews();
        return false;
    }
}
