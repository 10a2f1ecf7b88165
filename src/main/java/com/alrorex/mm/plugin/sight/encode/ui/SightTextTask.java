/*
 * A Runnable that carries a text string along with the container view; run reads the container's
 * recordCallback and the text into locals.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

final class SightTextTask implements Runnable {
    final MainSightContainerView containerView;
    final String text;

    SightTextTask(MainSightContainerView containerView, String t) {
        this.containerView = containerView;
        this.text = t;
    }

    @Override
    public final void run() {
        SightRecordCallback listener = containerView.recordCallback;
        String t = this.text;
    }
}
