/*
 * Holds a Context, a table name, a projection and selection arguments, plus a retCode that starts
 * at -1.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class CallBizData {
    public int retCode = -1;
    public Context context;
    public String bizTable;
    public String[] projection;
    public String[] selectionArgs;
}
