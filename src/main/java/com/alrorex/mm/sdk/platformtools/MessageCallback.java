/*
 * Adds no methods to Android's Handler.Callback; implementers supply handleMessage(Message)
 * themselves.
 */
package com.alrorex.mm.sdk.platformtools;

import android.os.Handler;

public interface MessageCallback extends Handler.Callback
{
}
