package com.alrorex.mm.model;

import com.alrorex.mm.contactcache.PusherService;

/**
 * Where the account's sub-cores register their contact info fetcher and avatar file resolver
 * (nothing in the app asks for them back), and where the CDN finds the data flow counter.
 */
public final class ServiceRegistry {
    private static final DataFlowCounter progressListener = new DataFlowCounter();

    private ServiceRegistry() {
    }

    public static synchronized void register(PusherService pusher) {
    }

    public static synchronized void setResourceResolver(ResourceResolver resolver) {
    }

    public static DataFlowCounter getProgressListener() {
        return progressListener;
    }
}
