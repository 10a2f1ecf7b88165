package com.alrorex.mm.booter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alrorex.mm.model.ServiceCenter;

/**
 * Told when external storage is mounted: opens the saved account on the worker thread
 * (MountCheckTask).
 */
final class MountReceiver extends BroadcastReceiver {
    final MountHandler handler;
    String action;

    MountReceiver(MountHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        action = intent.getAction();
        ServiceCenter.getWorkerHandler().post(new MountCheckTask(this));
    }
}
