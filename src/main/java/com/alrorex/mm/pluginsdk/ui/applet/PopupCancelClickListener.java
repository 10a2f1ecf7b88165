/*
 * Click handler that cancels a popup. It reports an unconfirmed result with null text and code 0
 * to an optional callback, then dismisses the popup and disables focus and touch.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.view.View;

import com.alrorex.mm.ui.base.ChatPopupWindow;

final class PopupCancelClickListener implements View.OnClickListener {
    final ChatPopupWindow popup;
    final ResultCallback callback;

    PopupCancelClickListener(ResultCallback resultCallback, ChatPopupWindow chatPopupWindow) {
        this.callback = resultCallback;
        this.popup = chatPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        // The popup is closed even when no callback was given.
        if (this.callback != null) {
            this.callback.onResult(false, null, 0);
        }
        this.popup.dismiss();
        this.popup.setFocusable(false);
        this.popup.setTouchable(false);
    }
}
