/*
 * A click listener that always passes true to setPanelShown, so each click only ever shows the
 * container's panel.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    final MainSightContainerView containerView;

    ToggleClickListener(MainSightContainerView containerview) {
        this.containerView = containerview;
    }

    @Override
    public final void onClick(View v) {
        containerView.setPanelShown(true);
    }
}
