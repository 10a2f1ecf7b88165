/*
 * Wraps a call that hands the index range firstIndex to lastIndex to the owning ThumbScene's queue
 * via dispatchResult, so that call can run later.
 */
package com.alrorex.mm.cdnimg;

final class DispatchRunnable implements Runnable {
    final ThumbScene owner;
    final int firstIndex;
    final int lastIndex;

    DispatchRunnable(ThumbScene owner, int firstIndex, int lastIndex) {
        this.owner = owner;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }

    @Override
    public final void run() {
        this.owner.sceneQueue.dispatchResult(this.firstIndex, this.lastIndex, this.owner);
    }
}
