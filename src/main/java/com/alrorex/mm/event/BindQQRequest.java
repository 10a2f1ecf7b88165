/*
 * Request holder whose bindType starts at zero until a sender sets it.
 */
package com.alrorex.mm.event;

public final class BindQQRequest {
    public int bindType = 0x0;
}
