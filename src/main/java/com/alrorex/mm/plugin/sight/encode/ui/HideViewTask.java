/*
 * A Runnable that clears any animation on the container's hint view and then removes the view from
 * layout with GONE.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.view.View;

final class HideViewTask implements Runnable {
    final MainSightContainerView containerView;

    HideViewTask(MainSightContainerView containerView) {
        this.containerView = containerView;
    }

    @Override
    public final void run() {
        containerView.hintView.clearAnimation();
        containerView.hintView.setVisibility(View.GONE);
    }
}
