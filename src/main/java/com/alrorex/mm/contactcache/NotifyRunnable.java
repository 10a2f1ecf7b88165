/*
 * Runnable that reports one result to up to two listeners, passing each its own name and the same
 * flag.
 */
package com.alrorex.mm.contactcache;

import com.alrorex.mm.model.ResultListener;
import com.alrorex.mm.sdk.platformtools.StringUtil;

final class NotifyRunnable implements Runnable
{
    final PusherCallbackHost owner;
    final ResultListener listener;
    final String name;
    final boolean notifyFlag;
    final ResultListener secondListener;
    final String secondName;

    NotifyRunnable(final PusherCallbackHost owner, final ResultListener listener, String name, boolean notifyFlag, final ResultListener secondListener, final String secondName)
    {
        this.owner = owner;
        this.listener = listener;
        this.name = name;
        this.notifyFlag = notifyFlag;
        this.secondListener = secondListener;
        this.secondName = secondName;
    }

    @Override
    public final void run()
    {
        if (listener != null)
        {
            listener.onResult(name, notifyFlag);
        }
        // The second listener is called only after the first and only when it has a non-empty
        // name; a null first listener does not stop it.
        if (secondListener != null && !StringUtil.isNullOrEmpty(secondName))
        {
            secondListener.onResult(secondName, notifyFlag);
        }
    }
}
