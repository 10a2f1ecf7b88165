/*
 * Set by GridRowBinder on each bound row; by returning true, it marks every touch delivered to the
 * row view itself as handled.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import android.view.MotionEvent;
import android.view.View;

final class RowTouchListener implements android.view.View.OnTouchListener {

    RowTouchListener(GridRowBinder rowbinder) {
        super();
        binder = rowbinder;;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        // consumes every touch on the row
        return true;
    }

    final GridRowBinder binder;
}
