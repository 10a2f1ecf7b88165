package com.alrorex.mm.plugin.sight.encode.ui;

import android.view.View;

/**
 * Takes the sight view off the screen once it is hidden.
 */
final class ClearSightTask implements Runnable {
    final MainSightContainerView containerView;

    ClearSightTask(MainSightContainerView containerView) {
        this.containerView = containerView;
    }

    @Override
    public final void run() {
        containerView.setVisibility(View.GONE);
    }
}
