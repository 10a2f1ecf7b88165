package com.alrorex.mm.plugin.sight.encode.ui;

import com.alrorex.mm.plugin.sight.encode.codec.ContainerListener;

/**
 * After an operation succeeds or fails, runs endSharing; only success shows the panel again.
 */
final class SightStateListener implements ContainerListener {
    final MainSightContainerView containerView;

    SightStateListener(MainSightContainerView containerview) {
        this.containerView = containerview;
    }

    @Override
    public final void onSuccess() {
        MainSightContainerView.endSharing(containerView);
        containerView.setPanelShown(true);
    }

    @Override
    public final void onFailure() {
        MainSightContainerView.endSharing(containerView);
    }
}
