/*
 * Keeps one process-wide name-to-object table behind one lock; every accessor ends in the
 * synchronized get or put, so the aliases differ only in name.
 */
package com.alrorex.mm.model;

import java.util.HashMap;

/**
 * The process-wide table of sub-cores and services, looked up by class name.
 */
public final class ServiceStore {
    private final HashMap<String, Object> services = new HashMap<String, Object>();

    public synchronized Object get(String name) {
        return services.get(name);
    }

    /**
     * A second put under the same name replaces the earlier object.
     */
    public synchronized void put(String name, Object service) {
        services.put(name, service);
    }

    public Object getService(String name) {
        return get(name);
    }

    public void putService(String name, Object service) {
        put(name, service);
    }

    public Object getController(String name) {
        return get(name);
    }

    public void registerController(String name, Object controller) {
        put(name, controller);
    }
}
