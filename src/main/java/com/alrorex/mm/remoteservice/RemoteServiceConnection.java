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
    public final void onServiceDisconnected(ComponentName paramComponentName) {
        this.proxy.remote = null;
    }

    @Override
    public final void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder) {
        this.proxy.remote = CommRemoteServerStub.asInterface(paramIBinder);
        for (Runnable localRunnable : (Runnable[]) this.proxy.pendingTasks.toArray(new Runnable[this.proxy.pendingTasks.size()])) {
            localRunnable.run();
        }
        this.proxy.pendingTasks.clear();
    }
}
