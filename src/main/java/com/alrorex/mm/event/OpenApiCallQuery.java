/*
 * Query inputs: a queryType that defaults to 0, a Context, a Uri, a projection and selection
 * arguments.
 */
package com.alrorex.mm.event;

import android.content.Context;
import android.net.Uri;

public final class OpenApiCallQuery {
    public int queryType = 0;
    public Context context;
    public Uri uri;
    public String[] projection;
    public String[] selectionArgs;
}
