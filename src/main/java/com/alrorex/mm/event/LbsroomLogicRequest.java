/*
 * Room input; type and action start at 0, and roomId is null.
 */
package com.alrorex.mm.event;

public final class LbsroomLogicRequest
{
    public int type = 0;
    public int action = 0;
    public String roomId;
}
