/*
 * Copies the icon's laid-out width into both of its layout dimensions and reapplies the params.
 */
package com.alrorex.mm.ui.setting;

import android.widget.LinearLayout;

/**
 * Makes the icon square, using its current width as its height.
 */
final class SquareResizer implements Runnable {
    final SettingsItem outer;

    SquareResizer(SettingsItem outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        // getWidth returns 0 before the icon is laid out, which would make it 0 by 0.
        final int width = outer.icon.getWidth();
        // The cast throws ClassCastException unless the icon sits in a LinearLayout.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) outer.icon.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        outer.icon.setLayoutParams(layoutParams);
    }
}
