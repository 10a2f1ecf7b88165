/*
 * Counts retries, starts and ends, keeping the HandlerFactory it was built with.
 */
package com.alrorex.mm.pluginsdk.model;

public final class ViewStats {
    final HandlerFactory owner;
    public int retryCount;
    public int startCount;
    public int endCount;

    public ViewStats(HandlerFactory factory) {
        this.owner = factory;
    }
}
