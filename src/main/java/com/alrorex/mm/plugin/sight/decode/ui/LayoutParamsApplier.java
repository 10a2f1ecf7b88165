/*
 * Runnable holding a view and layout params, applying the params to the view only when run, which
 * lets the change be queued for later.
 */
package com.alrorex.mm.plugin.sight.decode.ui;

import android.view.ViewGroup;

final class LayoutParamsApplier implements Runnable
{
    final SightPlayTextureView view;
    final ViewGroup.LayoutParams layoutParams;

    LayoutParamsApplier(SightPlayTextureView view, ViewGroup.LayoutParams layoutParams)
    {
        this.view = view;
        this.layoutParams = layoutParams;
    }

    public final void run()
    {
        view.setLayoutParams(layoutParams);
    }
}
