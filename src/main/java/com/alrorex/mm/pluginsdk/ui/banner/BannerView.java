package com.alrorex.mm.pluginsdk.ui.banner;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A banner shown above a list: its view is inflated from the subclass's layout; the context is
 * held weakly so a banner does not keep its screen alive.
 */
public abstract class BannerView {
    public final WeakReference<Context> contextRef;
    public View view;

    public BannerView(Context context) {
        this.contextRef = new WeakReference<Context>(context);
        int layoutId = getLayoutId();
        if (context != null && layoutId > 0) {
            this.view = View.inflate(context, layoutId, null);
        }
    }

    public abstract int getLayoutId();
}
