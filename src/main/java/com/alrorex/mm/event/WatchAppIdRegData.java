/*
 * Holds a regType that starts at zero plus a Context, an app id string and a Uri, all null.
 */
package com.alrorex.mm.event;

import android.content.Context;
import android.net.Uri;

public final class WatchAppIdRegData {
    public int regType = 0x0;
    public Context context;
    public String appId;
    public Uri uri;
}
