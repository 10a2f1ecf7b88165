/*
 * Runnable that reports a network change to the stat manager when it runs, but only if the account
 * is ready at that moment.
 */
package com.alrorex.mm.modelstat;

import com.alrorex.mm.model.ServiceCenter;

final class NetworkChangeTask implements Runnable {
    final NetworkChangeObserver owner;

    NetworkChangeTask(NetworkChangeObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void run() {
        if (ServiceCenter.isAccountReady()) {
            StatCenter.getStatManager().onNetworkChange();
        }
    }

    @Override
    public final String toString() {
        // Appends a fixed tag to the default identity string so this task is recognisable when
        // printed.
        return super.toString() + "|onNetworkChange";
    }
}
