/*
 * Touch listener that closes the owning item's dialog on a finger press while still letting the
 * view handle the touch.
 */
package com.alrorex.mm.ui.setting;

import android.view.MotionEvent;
import android.view.View;

final class DismissOnTouchListener implements View.OnTouchListener {
    final SettingsItem outer;

    DismissOnTouchListener(SettingsItem outer) {
        this.outer = outer;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the press triggers dismissal; the checks skip a missing
        // or hidden dialog.
        if (motionEvent.getAction() == 0 && outer.dialog != null && outer.dialog.isShowing()) {
            outer.dialog.dismiss();
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
