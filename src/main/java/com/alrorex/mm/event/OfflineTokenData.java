/*
 * Holds a tokenValid flag, which stays false until a handler or sender sets it.
 */
package com.alrorex.mm.event;

public final class OfflineTokenData {
    public boolean tokenValid;
}
