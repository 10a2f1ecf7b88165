package com.alrorex.mm.sdk.data;

/**
 * Watches a list store for changes.
 */
public interface DataObserver {
}
