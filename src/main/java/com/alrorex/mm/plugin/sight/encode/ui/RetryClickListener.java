package com.alrorex.mm.plugin.sight.encode.ui;

import android.view.View;

/**
 * Sends the sight to the chosen contacts when the send bar is clicked.
 */
final class RetryClickListener implements View.OnClickListener {
    final MainSightContainerView containerView;

    RetryClickListener(MainSightContainerView containerview) {
        this.containerView = containerview;
    }

    @Override
    public final void onClick(View view) {
        containerView.sendToFriend();
    }
}
