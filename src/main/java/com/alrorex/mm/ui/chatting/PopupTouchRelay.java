/*
 * Applies the press tint to the whole popup whenever either of its buttons is touched.
 */
package com.alrorex.mm.ui.chatting;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class PopupTouchRelay implements OnTouchListener {
    final ItemPopupController controller;

    PopupTouchRelay(ItemPopupController itemPopupController) {
        this.controller = itemPopupController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The tint goes to popupView rather than the touched button. Returning false lets the
        // button's click still fire.
        if (this.controller.touchTint != null) {
            this.controller.touchTint.onTouch(this.controller.popupView, motionEvent);
        }
        return false;
    }
}
