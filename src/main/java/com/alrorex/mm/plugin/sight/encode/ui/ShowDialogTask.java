/*
 * A Runnable that shows the container's error dialog when it runs.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

final class ShowDialogTask implements Runnable {
    final MainSightContainerView containerView;

    ShowDialogTask(MainSightContainerView containerview) {
        this.containerView = containerview;
    }

    @Override
    public final void run() {
        containerView.errorDialog.show();
    }
}
