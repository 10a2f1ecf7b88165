package com.alrorex.mm.ui;

import android.view.View;

/**
 * Told which view a popup's touch belongs to.
 */
public interface ViewTouchHandler
{
    void onTouchView(View view);
}
