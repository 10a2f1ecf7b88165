/*
 * Result flag isSuccess, false until a handler sets it true.
 */
package com.alrorex.mm.event;

public final class LbsroomLogicResponse
{
    public boolean isSuccess = false;
}
