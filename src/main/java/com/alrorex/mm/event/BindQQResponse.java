/*
 * Response holder whose ret code starts at zero until a handler sets it.
 */
package com.alrorex.mm.event;

public final class BindQQResponse {
    public int ret = 0x0;
}
