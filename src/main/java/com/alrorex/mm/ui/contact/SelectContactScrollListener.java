/*
 * Scroll listener for the select-contact list. Any non-idle scroll state hides the keyboard and
 * floating views. Outside search mode, a top shadow shows unless the first visible child sits at
 * the top. Once the first visible item reaches index 2, a new-friend tip is shown a single time.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;
import android.widget.AbsListView;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.base.TipPopup;

final class SelectContactScrollListener implements AbsListView.OnScrollListener {
    final MMBaseSelectContactUI activity;

    SelectContactScrollListener(MMBaseSelectContactUI mMBaseSelectContactUI) {
        this.activity = mMBaseSelectContactUI;
    }

    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // State 0 is AbsListView's idle state, so this runs once scrolling or a fling has begun.
        if (i != 0) {
            this.activity.hideKeyboard();
            this.activity.hideFloatingViews();
        }
    }

    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        if (!(this.activity.isSearchMode() || this.activity.searchView == null)) {
            View childAt = this.activity.contactListView.getChildAt(this.activity.contactListView.getFirstVisiblePosition());
            // A missing child, or one whose top is not 0, means the list is scrolled, so the
            // shadow is shown.
            if (childAt == null || childAt.getTop() != 0) {
                this.activity.listTopShadow.setVisibility(View.VISIBLE);
            } else {
                this.activity.listTopShadow.setVisibility(View.GONE);
            }
        }
        // i is the first visible item; for 0 or 1 nothing more is done.
        if (i < 2) {
            return;
        }
        // Config key 12296 records that the new-friend tip has already been shown once
        if (!StringUtil.nullAsFalse((Boolean) ServiceCenter.getCore().getConfigStorage().get(12296))) {
            // The flag is set before the tip is shown, so later scrolls skip this block; any older
            // tip is dismissed first.
            ServiceCenter.getCore().getConfigStorage().set(12296, Boolean.valueOf(true));
            if (this.activity.newFriendTip != null) {
                this.activity.newFriendTip.dismiss();
            }
            this.activity.newFriendTip = TipPopup.show(this.activity, this.activity.getString(ResourceIds3.contact_newfriend_card_tips), 4000L);
        }
    }
}
