/*
 * Holds one int ret, which starts at 0.
 */
package com.alrorex.mm.event;

public final class FavoriteResult {
    public int ret = 0;
}
