package com.alrorex.mm.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view for message text; TextScaleInflaterFactory scales it with the user's text
 * size like a plain TextView.
 */
public class MMTextView extends TextView
{
    public MMTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
