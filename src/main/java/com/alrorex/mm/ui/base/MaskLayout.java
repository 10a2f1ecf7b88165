package com.alrorex.mm.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frames an avatar: the first child is the content (the avatar image); later children lie over it
 * as masks.
 */
public class MaskLayout extends FrameLayout
{
    public MaskLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public View getContentView()
    {
        return getChildAt(0);
    }
}
