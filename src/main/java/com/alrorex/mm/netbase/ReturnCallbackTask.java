/*
 * Runs on the owner's handler after a request ends. It rebuilds the wrapped NetResponse with an
 * ObserverAdapter around the listener, wraps the result in a new RequestWrapper that shares the
 * owner's handler, and sends that wrapper to the remote callback with the error type, code and
 * message.
 */
package com.alrorex.mm.netbase;

import android.os.RemoteException;

import com.alrorex.mm.network.IAccountInfo;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.network.NotifyCallback;
import com.alrorex.mm.pointers.PString;

final class ReturnCallbackTask
  implements Runnable
{
  final RequestWrapper owner;
  final IAccountInfo listener;
  final NotifyCallback callback;
  final int errType;
  final int errCode;

  ReturnCallbackTask(RequestWrapper owner, IAccountInfo listener, NotifyCallback callback, int errType, int errCode)
  {
    this.owner = owner;
    this.listener = listener;
    this.callback = callback;
    this.errType = errType;
    this.errCode = errCode;
  }

  @Override
  public final void run()
  {
    // The message filled in by rebuild, if any, is what onNotify receives.
    PString errMsg = new PString();
    NetResponse newRequest = this.owner.request.rebuild(new ObserverAdapter(this.listener), errMsg);
    RequestWrapper wrapper = new RequestWrapper(newRequest, this.owner.handler);
    try
    {
      this.callback.onNotify(wrapper, this.errType, this.errCode, errMsg.value);
      return;
    }
    catch (RemoteException e)
    {
    }
  }
}
