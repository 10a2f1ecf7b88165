package com.alrorex.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the third-party browser SDK's web view: the platform WebView under the SDK's name.
 */
public class WebView extends android.webkit.WebView
{
    public WebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
