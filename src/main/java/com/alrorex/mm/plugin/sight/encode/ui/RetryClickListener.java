/*
 * A click listener that resets the container view on each click of the view it is attached to.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final MainSightContainerView containerView;

    RetryClickListener(MainSightContainerView containerview) {
        this.containerView = containerview;
    }

    @Override
    public final void onClick(View view) {
        containerView.reset();
    }
}
