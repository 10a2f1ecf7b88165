package com.alrorex.mm.sync;

import android.os.Handler;
import android.os.Looper;

import com.alrorex.mm.model.ContactLogic;
import com.alrorex.mm.protocal.NewSyncResponse;
import com.alrorex.mm.protocal.message.ContactInfoResponse;
import com.alrorex.mm.sdk.platformtools.DataFlowCallback;

/**
 * Takes the scheduler's pending answer on the worker thread, stores its messages and contacts, decides whether
 * to sync again, and tells the sync scene on the main thread.
 */
final class SyncTimerCallback implements DataFlowCallback {
    private static final Handler main = new Handler(Looper.getMainLooper());
    final SyncScheduler scheduler;

    SyncTimerCallback(SyncScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final boolean onTimerExpired() {
        final NewSyncResponse resp = scheduler.pendingRequest;
        if (resp == null || scheduler.cancelled) {
            return false;
        }
        scheduler.pendingRequest = null;
        scheduler.queue.store(resp.body.items);
        for (ContactInfoResponse c : resp.body.contacts)
            ContactLogic.keep(c.userId, c.nickName, c.status == 1);
        SyncScheduler.clearIdle(scheduler);
        final boolean more = scheduler.shouldContinue(resp);
        SyncScheduler.resetRetryCount(scheduler);
        main.post(new Runnable() {
            @Override
            public void run() {
                scheduler.owner.onSyncProcessed(more);
            }
        });
        return false;
    }
}
