/*
 * Lookup key for the detail task; snsInfoId defaults to 0.
 */
package com.alrorex.mm.event;

public final class GetSnsObjectDetailRequest
{
    public int snsInfoId;
}
