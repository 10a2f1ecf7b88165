/*
 * Swaps a view's background resource while preserving its state through ViewStateSaver; a null
 * view is ignored.
 */
package com.alrorex.mm.ui.tools;

import android.view.View;

public final class ViewBackgroundUtil {
    public static void setBackgroundPreservingPadding(View view, int backgroundResId) {
        if (view != null) {
            // Captured before the swap, so restore reapplies the state from before
            // setBackgroundResource.
            ViewStateSaver state = new ViewStateSaver(view);
            view.setBackgroundResource(backgroundResId);
            state.restore();
        }
    }
}
