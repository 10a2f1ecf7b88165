/*
 * Single-flag input; isActive defaults to false, as any unassigned Java boolean field does.
 */
package com.alrorex.mm.event;

public final class FailMsgActiveChangeRequest
{
    public boolean isActive;
}
