package com.alrorex.mm.network;

/**
 * Holds the app's one dispatcher.
 */
public final class NetManager {
    private static NetDispatcher2 dispatcher;

    private NetManager() {
    }

    public static synchronized NetDispatcher2 getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new NetDispatcher2();
        }
        return dispatcher;
    }
}
