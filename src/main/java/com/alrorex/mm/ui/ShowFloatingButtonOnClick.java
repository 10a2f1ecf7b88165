/*
 * Click handler that shows the launcher's sightView by calling show(true), and does nothing while
 * that view is null.
 */
package com.alrorex.mm.ui;

import android.view.View;

final class ShowFloatingButtonOnClick implements View.OnClickListener {
    final LauncherUI launcherUI;

    ShowFloatingButtonOnClick(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void onClick(View v) {
        if (this.launcherUI.sightView != null) {
            this.launcherUI.sightView.show(true);
        }
    }
}
