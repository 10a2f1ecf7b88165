/*
 * Standalone success flag holder; isSuccess defaults to false when the object is constructed.
 */
package com.alrorex.mm.event;

public final class FavoriteResult2 {
    public boolean isSuccess;
}
