/*
 * A Task tagged "FeatureListPackageDownload" carrying a request with a single path string;
 * cancelled takes isPersistent's value when the task is built.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FeatureListPackageDownloadOperation extends Task {
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public FeatureListPackageDownloadRequest  request  = new FeatureListPackageDownloadRequest();
    public FeatureListPackageDownloadOperation()
    {
        id = "FeatureListPackageDownload";
        cancelled = isPersistent;
    }
}
