package com.alrorex.mm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.alrorex.mm.ui.conversation.SlideListener;

/**
 * The main screen's tab content. When the chatting screen has been laid out over it, it gives up
 * the focus so that the keyboard goes to the chat. A vertical pull over it is handed to the
 * short-video panel's slide listener as the distance from the finger's down point.
 */
public class MainTabView extends FrameLayout
{
    public MainTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private SlideListener slideListener;
    private float downY;

    final void setSlideListener(SlideListener listener)
    {
        slideListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if (slideListener != null)
        {
            int offset = (int) (event.getY() - downY);
            switch (event.getActionMasked())
            {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                slideListener.onSlideChanged(offset, event);
                break;
            case MotionEvent.ACTION_UP:
                slideListener.onSlideChanged(offset, event);
                slideListener.onSlideFinished();
                break;
            case MotionEvent.ACTION_CANCEL:
                slideListener.onSlideCancelled();
                break;
            }
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    final void onChattingLayout()
    {
        clearFocus();
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
