/*
 * Holds an Android Context, a detail string and a tvType that starts at zero.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class TVOperationData {
    public Context context;
    public String detail;
    public int tvType = 0x0;
}
