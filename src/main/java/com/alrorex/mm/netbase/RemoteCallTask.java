package com.alrorex.mm.netbase;

import android.os.RemoteException;
import com.alrorex.mm.network.NotifyCallback;

/**
 * Posts one notification to the remote side. Reply goes through a fresh empty RequestBuffer
 * reusing the owner's handler.
 */
final class RemoteCallTask
  implements Runnable
{
  final int extra;
  final int opType;
  final RequestWrapper owner;
  final NotifyCallback remoteService;
  
  RemoteCallTask(RequestWrapper paramRequestWrapper, NotifyCallback paramRemoteNotifier, int paramInt1, int paramInt2)
  {
    owner = paramRequestWrapper;
    remoteService = paramRemoteNotifier;
    opType = paramInt1;
    extra = paramInt2;
  }
  
  public final void run()
  {
    try
    {
      RequestBuffer localRequestBuffer = new RequestBuffer();
      remoteService.onNotify(new RequestWrapper(localRequestBuffer, owner.handler), opType, extra, "");
      return;
    }
    catch (RemoteException localRemoteException) {}
  }
}
