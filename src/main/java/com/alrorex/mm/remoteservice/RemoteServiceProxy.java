/*
 * Client-side handle to RemoteService. runWhenConnected runs a task at once if the binder is
 * alive; otherwise it queues the task and binds, and RemoteServiceConnection later sets remote and
 * drains the queue. callRemote sends the callback object's class name, an event name and a Bundle,
 * and the service side rebuilds that class.
 */
package com.alrorex.mm.remoteservice;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.LinkedList;
import java.util.List;

public final class RemoteServiceProxy {
    private ServiceConnection connection = new RemoteServiceConnection(this);
    private Context context;
    private boolean bound;
    List pendingTasks = new LinkedList();
    ICommRemoteServer remote;

    public RemoteServiceProxy(Context paramContext) {
        this.context = paramContext;
    }

    public final void runWhenConnected(Runnable paramRunnable) {
        new StringBuilder("RemoteServiceProxy construct, thread id:").append(Thread.currentThread().getId());
        if (isConnected()) {
            paramRunnable.run();
            return;
        }
        this.pendingTasks.add(paramRunnable);

        Intent localIntent = new Intent(this.context, RemoteService.class);

        // Flag 1 is BIND_AUTO_CREATE, so the service starts if needed; every call made while
        // disconnected binds again with the same connection.
        this.context.bindService(localIntent, this.connection, 1);
        this.bound = true;
    }

    public final boolean isConnected() {
        // The liveness check makes a dead remote process count as disconnected even before
        // onServiceDisconnected arrives.
        return (this.remote != null) && (this.remote.asBinder().isBinderAlive());
    }

    public final void release() {
        if (this.bound && (this.connection != null)) {
            this.context.unbindService(this.connection);
            this.bound = false;
            this.remote = null;
        }
    }

    final void callRemote(ICommClientCallback paramICommClientCallback, String paramString, Bundle paramBundle) {
        // Does nothing when disconnected, or when the remote call throws.
        if (isConnected()) {
            try {
                this.remote.invoke(paramICommClientCallback.getClass().getName(), paramString, paramBundle, paramICommClientCallback);
                return;
            } catch (RemoteException localRemoteException) {
            }
        }
    }
}
