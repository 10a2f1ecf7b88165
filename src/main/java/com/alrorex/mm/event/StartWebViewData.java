/*
 * Pairs an Android Context with a webUrl string; both start null.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class StartWebViewData {
    public Context context;
    public String webUrl;
}
