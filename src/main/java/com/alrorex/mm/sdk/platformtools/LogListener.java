/*
 * Callback that is given an Android Message, a Runnable, a Thread and two long values, and returns
 * a boolean.
 */
package com.alrorex.mm.sdk.platformtools;

import android.os.Message;

public interface LogListener
{
    boolean onLog (final Message p0, final Runnable p1, final Thread p2, final long p3, final long p4);
}
