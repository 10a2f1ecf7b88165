/*
 * Click handler for a popup selection. It sends an optional callback a confirmed result holding
 * the anchor view's text and tag from PopupHelper, then dismisses the popup and disables its focus
 * and touch.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.view.View;

import com.alrorex.mm.ui.base.ChatPopupWindow;

final class PopupSelectClickListener implements View.OnClickListener {
    final View anchorView;
    final ChatPopupWindow popup;
    final ResultCallback callback;

    PopupSelectClickListener(ResultCallback resultCallback, View view, ChatPopupWindow chatPopupWindow) {
        this.callback = resultCallback;
        this.anchorView = view;
        this.popup = chatPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        // A null callback is skipped, but the popup still closes.
        if (this.callback != null) {
            this.callback.onResult(true, PopupHelper.getAnchorText(this.anchorView), PopupHelper.getAnchorTag(this.anchorView));
        }
        this.popup.dismiss();
        this.popup.setFocusable(false);
        this.popup.setTouchable(false);
    }
}
