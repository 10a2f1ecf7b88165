/*
 * Holds the state of a sync loop: an idle flag, a retry count, a cancel flag and a pending
 * response, plus a timer on the worker looper that is started with 50 when a request is scheduled.
 * reset restores the initial state, and shouldContinue uses the response's continue flag to decide
 * whether another round follows.
 */
package com.alrorex.mm.sync;

import com.alrorex.mm.event.SnsSyncEvent;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.protocal.NewSyncResponse;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.RecordTimer;
import com.alrorex.mm.sdk.platformtools.Log;

final class SyncScheduler {
    int retryCount;
    boolean idle;

    private final RecordTimer handler;

    boolean cancelled = false;
    final SyncQueue queue;
    final NetSceneSync owner;
    protected NewSyncResponse pendingRequest;

    /**
     * Static helpers that clear a field on the given scheduler and return the cleared value.
     */
    static boolean clearIdle(SyncScheduler scheduler) {
        scheduler.idle = false;
        return false;
    }

    static int resetRetryCount(SyncScheduler scheduler) {
        scheduler.retryCount = 0;
        return 0;
    }

    public SyncScheduler(NetSceneSync owner) {
        this.handler = new RecordTimer(ServiceCenter.getWorkerHandler().getLooper(), new SyncTimerCallback(this), true);
        // Sets idle, zero retries, no pending request and not cancelled.
        this.reset();
        this.queue = new SyncQueue();
        this.owner = owner;
    }

    final void reset() {
        this.idle = true;
        this.retryCount = 0;
        this.pendingRequest = null;
        this.cancelled = false;
    }

    public final void cancel() {
        this.cancelled = true;
    }

    public final boolean shouldContinue(NewSyncResponse request) {
        // For example, continueFlag 0x101 with selector 0x1 gives true unless the owner's limit is
        // reached.
        boolean shouldContinue = (request.body.continueFlag & NetSceneSync.syncSelector) != 0 && !this.owner.isLimitReached();

        Log.i("!44@/B4Tb64lLpIGru/HscmmoR6O74SHzsGrcKBJCWjMRvE=", "continue flag=" + request.body.continueFlag + ", selector=" + NetSceneSync.syncSelector + ", limit reach=" + this.owner.isLimitReached());

        // Bit 0x100 leads to a published SnsSyncEvent only when the loop is not continuing.
        if (!shouldContinue && (request.body.continueFlag & 0x100) != 0) {
            SnsSyncEvent snsEvent = new SnsSyncEvent();
            EventCenter.getHandler().publish(snsEvent);
        }
        return shouldContinue;
    }

    public final void scheduleRequest(NewSyncResponse request) {
        this.pendingRequest = request;
        this.handler.startTimer(50);
    }
}
