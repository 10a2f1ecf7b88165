/*
 * Wraps one untyped Object payload, which is null until a caller sets it.
 */
package com.alrorex.mm.event;

public final class BannerPayload {
    public Object payload;
}
