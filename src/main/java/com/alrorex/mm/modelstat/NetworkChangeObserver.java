package com.alrorex.mm.modelstat;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.network.OnNetworkChangeListener;

/**
 * Hands each network change to the stat manager on the worker thread.
 */
final class NetworkChangeObserver extends OnNetworkChangeListener {
    @Override
    public final void onNetworkChange(int st) {
        ServiceCenter.getWorkerHandler().post(new NetworkChangeTask(this));
    }
}
