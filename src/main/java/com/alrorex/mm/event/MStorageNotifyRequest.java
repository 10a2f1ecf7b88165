/*
 * Holds a nested Task in event, null until the sender assigns one.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final  class MStorageNotifyRequest
{
    public Task event;
}
