package com.alrorex.mm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The main screen's bottom tab bar. While the short-video panel is pulled down it slides down with
 * the finger and fades out.
 */
public class LauncherTabBar extends LinearLayout
{
    public LauncherTabBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    final int getTabHeight()
    {
        return getHeight() > 0 ? getHeight() : getLayoutParams().height;
    }

    final void setSlideProgress(float progress)
    {
        setAlpha(1.0f - progress);
    }

    final void setSlideOffset(int offset)
    {
        setTranslationY(offset);
    }
}
