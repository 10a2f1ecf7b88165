package com.alrorex.mm.remoteservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The in-app service that RemoteServiceProxy binds: runs RemoteTask calls sent to it.
 */
public class RemoteService extends Service {
    private final RemoteServiceImpl binder = new RemoteServiceImpl(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
