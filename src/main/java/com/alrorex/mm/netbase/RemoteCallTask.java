/*
 * Runnable that notifies a remote NotifyCallback of an operation type and extra value, passing a
 * new RequestBuffer wrapped with the owner's handler.
 */
package com.alrorex.mm.netbase;

import android.os.RemoteException;
import com.alrorex.mm.network.NotifyCallback;

final class RemoteCallTask
  implements Runnable
{
  final int extra;
  final int opType;
  final RequestWrapper owner;
  final NotifyCallback remoteService;
  
  RemoteCallTask(RequestWrapper owner, NotifyCallback remoteService, int opType, int extra)
  {
    this.owner = owner;
    this.remoteService = remoteService;
    this.opType = opType;
    this.extra = extra;
  }
  
  public final void run()
  {
    try
    {
      RequestBuffer buffer = new RequestBuffer();
      remoteService.onNotify(new RequestWrapper(buffer, owner.handler), opType, extra, "");
      return;
    }
    catch (RemoteException ignored) {}
  }
}
