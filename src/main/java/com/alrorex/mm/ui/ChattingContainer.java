package com.alrorex.mm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the chatting screen over the main tabs. While it slides in it draws from a hardware layer
 * and takes no touches.
 */
public class ChattingContainer extends FrameLayout
{
    private boolean animating;

    public ChattingContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    final void onEnterAnimationStart()
    {
        animating = true;
        setVisibility(VISIBLE);
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    final void onEnterAnimationEnd()
    {
        animating = false;
        setLayerType(LAYER_TYPE_NONE, null);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event)
    {
        return animating || super.onInterceptTouchEvent(event);
    }
}
