package com.alrorex.mm.model;

import com.alrorex.mm.contactcache.PusherService;

/**
 * The services the account's sub-cores hand to the rest of the app: the contact info fetcher,
 * the resolver of avatar files and the data flow counter.
 */
public final class ServiceRegistry {
    private static PusherService contactPusher;
    private static ResourceResolver resourceResolver;
    private static final DataFlowCounter progressListener = new DataFlowCounter();

    private ServiceRegistry() {
    }

    public static synchronized void register(PusherService pusher) {
        contactPusher = pusher;
    }

    public static synchronized void setResourceResolver(ResourceResolver resolver) {
        resourceResolver = resolver;
    }

    public static DataFlowCounter getProgressListener() {
        return progressListener;
    }
}
