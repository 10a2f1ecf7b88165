/*
 * Click handler that hides the launcher's sightView, and skips the call while that view is null.
 */
package com.alrorex.mm.ui;

import android.view.View;

final class HideFloatingButtonOnClick implements View.OnClickListener {
    final LauncherUI launcherUI;

    HideFloatingButtonOnClick(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void onClick(View v) {
        if (this.launcherUI.sightView != null) {
            this.launcherUI.sightView.hide();
        }
    }
}
