/*
 * Shows the contact selector, and in chat mode pre-picks the talker set in the record parameters.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

/**
 * Brings up the contact selector under the recorded sight.
 */
final class ShowSelectorTask implements Runnable {
    final MainSightContainerView containerView;

    ShowSelectorTask(MainSightContainerView containerView) {
        this.containerView = containerView;
    }

    @Override
    public final void run() {
        containerView.contactView.show();
        if (containerView.chatMode) {
            containerView.contactView.pick(containerView.recordParams.talker);
        }
    }
}
