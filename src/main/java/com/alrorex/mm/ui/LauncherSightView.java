/*
 * A frame layout used as a panel: hide takes it out of layout, show makes it visible at full
 * alpha, either at once or by a 200 ms fade from its current alpha, and refresh only redraws it.
 */
package com.alrorex.mm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The main screen's pull-down short-video panel.
 */
public class LauncherSightView extends FrameLayout
{
    public LauncherSightView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    final void hide()
    {
        setVisibility(GONE);
    }

    final void show(boolean animate)
    {
        setVisibility(VISIBLE);
        if (animate)
            animate().alpha(1.0f).setDuration(200).start();
        else
            setAlpha(1.0f);
    }

    final void refresh()
    {
        invalidate();
    }
}
