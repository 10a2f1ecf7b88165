/*
 * Holds one long favorite id, which starts at 0.
 */
package com.alrorex.mm.event;

public final class FavoriteIdHolder {
    public long favoriteId = 0;
}
