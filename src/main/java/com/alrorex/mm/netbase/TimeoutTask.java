package com.alrorex.mm.netbase;

/**
 * The net timeout of a TimedNetTask: if no end has come, stops the call and ends it with
 * errType 3, errCode -1.
 */
final class TimeoutTask implements Runnable {
    final TimedNetTask owner;

    TimeoutTask(TimedNetTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.cancelled || owner.finished) {
            return;
        }
        owner.finished = true;
        owner.netScene.cancel(owner.taskState.netId);
        owner.taskState.markEnded();
        owner.connection.onNetEnd(owner.taskState.netId, 3, -1, "timeout", owner.request, null);
    }
}
