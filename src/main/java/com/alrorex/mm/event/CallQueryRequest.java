/*
 * Query parameters: a Context, a Uri, a projection, selection arguments and a queryType that
 * defaults to 0.
 */
package com.alrorex.mm.event;

import android.content.Context;
import android.net.Uri;

public final class CallQueryRequest {
    public Context context;
    public Uri uri;
    public String[] projection;
    public String[] selectionArgs;
    public int queryType = 0;
}
