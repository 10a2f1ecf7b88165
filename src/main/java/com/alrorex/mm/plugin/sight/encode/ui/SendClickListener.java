package com.alrorex.mm.plugin.sight.encode.ui;

import android.view.View;

/**
 * Sends the sight to the chosen contacts when the send button is clicked.
 */
final class SendClickListener implements View.OnClickListener {
    final MainSightContainerView containerView;

    SendClickListener(MainSightContainerView containerView) {
        this.containerView = containerView;
    }

    @Override
    public final void onClick(View view) {
        containerView.sendToFriend();
    }
}
