/*
 * Holds the process's one BizService, created when the class loads.
 */
package com.alrorex.mm.biz;

/**
 * The official-account service.
 */
public final class ServiceRegistry {
    private static final BizService bizService = new BizService();

    private ServiceRegistry() {
    }

    public static BizService getBizService() {
        return bizService;
    }
}
