package com.alrorex.mm.plugin.sight.encode.ui;

import android.view.View;

/**
 * Shows the toggle button, and the send bar while contacts are chosen.
 */
final class ShowButtonsTask implements Runnable {
    final MainSightContainerView containerView;

    ShowButtonsTask(MainSightContainerView containerView) {
        this.containerView = containerView;
    }

    @Override
    public final void run() {
        containerView.toggleButton.setVisibility(View.VISIBLE);
        if (containerView.contactView != null && !containerView.contactView.isSelectionEmpty()) {
            containerView.sendBar.setVisibility(View.VISIBLE);
        }
    }
}
