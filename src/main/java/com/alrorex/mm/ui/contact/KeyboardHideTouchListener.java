/*
 * Hides the soft keyboard when the card is touched, but only if the card's context is an
 * MMActivity.
 */
package com.alrorex.mm.ui.contact;

import android.view.MotionEvent;
import android.view.View;

import com.alrorex.mm.ui.MMActivity;

final class KeyboardHideTouchListener implements View.OnTouchListener {
    final ContactCardView cardView;

    KeyboardHideTouchListener(ContactCardView contactCardView) {
        this.cardView = contactCardView;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.cardView.context instanceof MMActivity) {
            ((MMActivity) this.cardView.context).hideKeyboard();
        }
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        return false;
    }
}
