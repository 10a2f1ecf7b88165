package com.alrorex.mm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The main screen's tab content. When the chatting screen has been laid out over it, it gives up
 * the focus so that the keyboard goes to the chat.
 */
public class MainTabView extends FrameLayout
{
    public MainTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    final void onChattingLayout()
    {
        clearFocus();
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
