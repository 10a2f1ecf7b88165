/*
 * A Task tagged "JsapiResult" whose result field, not named response, holds a request code, a
 * result code and an Intent.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class JsapiResultOperation extends Task
{
    public JsapiResultResponse result = new JsapiResultResponse();
    public static boolean isInited = false;
    public static boolean isPersistent = false;

    public JsapiResultOperation()
    {
        id = "JsapiResult";
        cancelled = isPersistent;
    }
}
