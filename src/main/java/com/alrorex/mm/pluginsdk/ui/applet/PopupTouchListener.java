/*
 * Forwards every touch event to a touch handler, always naming the stored anchor view rather than
 * the view actually touched.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.view.MotionEvent;
import android.view.View;

import com.alrorex.mm.ui.ViewTouchHandler;

final class PopupTouchListener implements View.OnTouchListener {
    final View anchorView;
    final ViewTouchHandler touchHandler;

    PopupTouchListener(ViewTouchHandler viewTouchHandler, View view) {
        this.touchHandler = viewTouchHandler;
        this.anchorView = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.touchHandler.onTouchView(this.anchorView);
        // Returning true consumes every event, so the touched view's own touch handling never
        // runs.
        return true;
    }
}
