/*
 * Switch input with a single int type, defaulting to 0.
 */
package com.alrorex.mm.event;

public final class MMSwitchBackgroundPushRequest
{
    public int type;
}
