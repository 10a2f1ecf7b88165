/*
 * A Runnable that SightResultListener posts with a 500 ms delay; it calls startSightRecord on that
 * listener's container view.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

final class SightResultDelayTask implements Runnable {
    final SightResultListener resultListener;

    SightResultDelayTask(SightResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public final void run() {
        resultListener.containerView.startSightRecord();
    }
}
