/*
 * Runnable whose only work is to make CdnTranManager process its queue again; toString tags it as
 * onSceneEnd.
 */
package com.alrorex.mm.modelcdntran;

final class SceneEndTask implements Runnable {
    final CdnTranManager manager;

    SceneEndTask(CdnTranManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.processQueue();
    }

    @Override
    public final String toString() {
        return super.toString() + "|onSceneEnd";
    }
}
