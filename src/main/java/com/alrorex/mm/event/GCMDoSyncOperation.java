/*
 * A Task tagged "GCMDoSync" whose payload field is named syncData rather than request and holds a
 * GCMDoSyncRequest.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GCMDoSyncOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public GCMDoSyncRequest  syncData  = new GCMDoSyncRequest();
	public GCMDoSyncOperation()
    {
        id = "GCMDoSync";
        cancelled = isPersistent;
    }
}
