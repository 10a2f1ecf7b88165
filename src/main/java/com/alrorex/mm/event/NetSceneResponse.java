/*
 * Result record that references the Task it answers, with errType and errCode starting at zero and
 * errorMsg starting null.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NetSceneResponse {
	public Task netScene;
    public int errType = 0;
    public int errCode = 0;
	public String errorMsg;
}
