/*
 * Holds an Android Context, null by default, and an int type that starts at zero.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class UpdateWeChatData {
    public Context context;
    public int type;
}
