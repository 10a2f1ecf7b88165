/*
 * Holds one notifyKey string for the storage notify event; it starts null.
 */
package com.alrorex.mm.event;

public final class ShakeMessageStorageNotifyData {
    public String notifyKey;
}
