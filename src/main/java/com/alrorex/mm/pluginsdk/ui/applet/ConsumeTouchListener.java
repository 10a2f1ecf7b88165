/*
 * Touch listener that claims every touch on the view it is set on by returning true, so that
 * view's own onTouchEvent handling never runs.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {

    ConsumeTouchListener(ContactListCustomPreference contactlistcustompreference) {
        super();
        preference = contactlistcustompreference;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        return true;
    }

    final ContactListCustomPreference preference;
}
