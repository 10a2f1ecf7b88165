/*
 * Task subclass tagged "ExtOpenApiCall" that pairs an OpenApiCallQuery with an OpenApiCallResult
 * Cursor holder.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtOpenApiCallEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public OpenApiCallQuery openApiQuery = new OpenApiCallQuery();
    public OpenApiCallResult openApiResult = new OpenApiCallResult();

    public ExtOpenApiCallEvent() {
        this.id = "ExtOpenApiCall";
        this.cancelled = defaultSticky;
    }
}
