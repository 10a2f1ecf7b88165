/*
 * Service connection that publishes the bound ICommRemoteServer on its proxy and runs the proxy's
 * queued tasks once the bind completes.
 */
package com.alrorex.mm.remoteservice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class RemoteServiceConnection implements ServiceConnection {
    final RemoteServiceProxy proxy;

    RemoteServiceConnection(RemoteServiceProxy remoteServiceProxy) {
        this.proxy = remoteServiceProxy;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // With remote null, isConnected turns false, so runWhenConnected queues again.
        this.proxy.remote = null;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.proxy.remote = CommRemoteServerStub.asInterface(service);
        // Iterates an array snapshot, so the list itself is not walked while the tasks run.
        for (Runnable task : (Runnable[]) this.proxy.pendingTasks.toArray(new Runnable[this.proxy.pendingTasks.size()])) {
            task.run();
        }
        this.proxy.pendingTasks.clear();
    }
}
