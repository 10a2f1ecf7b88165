/*
 * A ScrollView that posts a ScrollToBottomTask for itself 100 ms after every size change.
 */
package com.alrorex.mm.ui.bindqq;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class AutoBottomScrollView extends ScrollView {
    public AutoBottomScrollView(Context ctx){super(ctx);}
    public AutoBottomScrollView(Context ctx, AttributeSet attrs){super(ctx,attrs);}
    public AutoBottomScrollView(Context ctx, AttributeSet attrs, int style){super(ctx,attrs,style);}

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w,h,ow,oh);
        // The task is posted instead of run inline, so it runs after this size change is handled.
        // Each change queues its own task.
        postDelayed(new ScrollToBottomTask(this), 100L);
    }
}
