/*
 * A ContainerListener that holds the container view; its success and failure callbacks both return
 * without acting, unlike SightStateListener.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import com.alrorex.mm.plugin.sight.encode.codec.ContainerListener;

final class EmptySightStateListener implements ContainerListener {
    final MainSightContainerView containerView;

    EmptySightStateListener(MainSightContainerView containerview) {
        this.containerView = containerview;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure() {
    }
}
