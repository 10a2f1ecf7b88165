package com.alrorex.mm.model;

import com.alrorex.mm.contactcache.PusherService;

/**
 * Where the account's sub-cores register their contact info fetcher and avatar file resolver,
 * which the chat rows ask for, and where the CDN finds the data flow counter.
 */
public final class ServiceRegistry {
    private static final DataFlowCounter dataFlowCounter = new DataFlowCounter();
    private static PusherService pusher;
    private static ResourceResolver resourceResolver;

    private ServiceRegistry() {
    }

    public static synchronized void register(PusherService pusher) {
        ServiceRegistry.pusher = pusher;
    }

    public static synchronized void setResourceResolver(ResourceResolver resolver) {
        ServiceRegistry.resourceResolver = resolver;
    }

    /** The contact info fetcher, or null before the account's sub-cores start. */
    public static synchronized PusherService getPusher() {
        return pusher;
    }

    /** The avatar file resolver, or null before the account's sub-cores start. */
    public static synchronized ResourceResolver getResourceResolver() {
        return resourceResolver;
    }

    public static DataFlowCounter getDataFlowCounter() {
        return dataFlowCounter;
    }
}
