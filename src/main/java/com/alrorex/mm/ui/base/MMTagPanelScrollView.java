package com.alrorex.mm.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scrolls a tag panel that has grown taller than its place.
 */
public class MMTagPanelScrollView extends ScrollView
{
    public MMTagPanelScrollView(Context context)
    {
        super(context);
    }

    public MMTagPanelScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MMTagPanelScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
}
