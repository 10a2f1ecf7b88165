/*
 * Runnable that, when run, turns its stored arguments into a Bundle and forwards them with the
 * event name through the task's proxy to the remote service.
 */
package com.alrorex.mm.remoteservice;

import android.os.Bundle;

final class CallbackRunnable implements Runnable {
    final Object[] args;
    final String eventName;
    final RemoteTask task;

    CallbackRunnable(RemoteTask remoteTask, Object[] objArr, String str) {
        this.task = remoteTask;
        this.args = objArr;
        this.eventName = str;
    }

    @Override
    public final void run() {
        Bundle bundle = RemoteTask.toBundle(this.args);
        this.task.proxy.callRemote(this.task, this.eventName, bundle);
    }
}
