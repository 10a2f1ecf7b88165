/*
 * A Task tagged "FeatureListPackageUpdate" carrying a request that wraps one ProfileUpdateInfo; it
 * has no response object.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FeatureListPackageUpdateOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public FeatureListPackageUpdateRequest  request  = new FeatureListPackageUpdateRequest();
    public FeatureListPackageUpdateOperation()
    {
        id = "FeatureListPackageUpdate";
        cancelled = isPersistent;
    }
}
