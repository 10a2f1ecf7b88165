/*
 * Behaves as a plain ImageView, but reports its own class name, rather than ImageView's, in the
 * accessibility events and node info it fills in. Every constructor simply passes its arguments to
 * the matching ImageView constructor.
 */
package com.alrorex.mm.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;

public class MMImageView extends ImageView
{
    public MMImageView(Context context)
    {
        super(context);
    }

    public MMImageView(Context context, AttributeSet set)
    {
        super(context, set);
    }

    public MMImageView(Context context, AttributeSet set, int i)
    {
        super(context, set, i);
    }

    @TargetApi(14)
    public void onInitializeAccessibilityEvent(AccessibilityEvent event)
    {
        super.onInitializeAccessibilityEvent(event);
        // Set after the super call so it replaces the class name ImageView has just written.
        event.setClassName(MMImageView.class.getName());
    }

    @TargetApi(14)
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info)
    {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(MMImageView.class.getName());
    }
}
