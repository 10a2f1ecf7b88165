/*
 * Darkens a view's image or background while it is pressed and restores it on release or cancel.
 */
package com.alrorex.mm.ui.chatting;

import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

public final class TouchTintListener implements OnTouchListener {
    private int tintColor;

    public TouchTintListener() {
        // Multiplying by a grey of 136 scales each colour channel to about 53 percent, so white
        // becomes 136, 136, 136.
        this(Color.argb(255, 136, 136, 136));
    }

    private TouchTintListener(int tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // For an ImageView the displayed image is tinted; for any other view, its background is
        // tinted. When the chosen drawable is null, nothing changes.
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        if (drawable != null) {
            // A finger down applies the filter, and a finger up or a cancel removes it. All other
            // actions leave the current tint as it is.
            if (action == 0) {
                drawable.setColorFilter(this.tintColor, Mode.MULTIPLY);
            } else if (action == 3 || action == 1) {
                drawable.clearColorFilter();
            }
        }
        return false;
    }
}
