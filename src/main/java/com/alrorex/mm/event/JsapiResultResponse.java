/*
 * Holds two int codes, both 0 by default, and an Intent named data.
 */
package com.alrorex.mm.event;

import android.content.Intent;

public final class JsapiResultResponse
{
    public int    requestCode;
    public int    resultCode;
    public Intent data;

}
