package com.alrorex.mm.network;

/**
 * Told by the dispatcher when the network state changes.
 */
public abstract class OnNetworkChangeListener {
    public abstract void onNetworkChange(int st);
}
