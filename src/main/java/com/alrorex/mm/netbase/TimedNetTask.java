/*
 * Guards one network request with a cancel flag and a timeout, and forwards the first end callback
 * to the handler as a NetEndTask. startTimeout schedules the TimeoutTask 330000 ms (330 s) ahead;
 * cancel or a dispatched end removes it. The cancelled and finished flags make a cancelled task or
 * a repeated end post nothing.
 */
package com.alrorex.mm.netbase;

import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.MainHandler;

public final class TimedNetTask implements NetCallback
{
  final NetSceneBase taskState;
  NetResponse request;
  private final NetSceneCallback listener;
  boolean cancelled = false;
  final NetDispatcher2 netScene;
  boolean finished = false;
  private final MainHandler handler;
  NetCallback connection;
  private final long timeoutMs = 330000L;
  /**
   * One instance per task, so removeCallbacks matches the same runnable that startTimeout posted.
   */
  private Runnable timeoutRunnable = new TimeoutTask(this);

  public TimedNetTask(NetResponse request, NetCallback connection, NetSceneBase taskState, NetSceneCallback listener, NetDispatcher2 netScene)
  {
    this.request = request;
    this.connection = connection;
    this.taskState = taskState;
    this.listener = listener;
    this.handler = new MainHandler();
    this.netScene = netScene;
  }

  public final void cancel() {
    this.cancelled = true;
    this.handler.removeCallbacks(this.timeoutRunnable);
  }

  @Override
  public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse task, byte[] respBuf)
  {
    Log.i("!44@/B4Tb64lLpJVmBcdRgwcnCA6wpOd+TXyJoUPBDMn8CE=", "onGYNetEnd netId:%d, errType:%d, errCode:%d, isCancel:%b, hashcode:%d", new Object[] { Integer.valueOf(netId), Integer.valueOf(errType), Integer.valueOf(errCode), Boolean.valueOf(this.cancelled), Integer.valueOf(this.taskState.hashCode()) });
    // Marked before the flag check, so the scene state is ended even for cancelled or repeated
    // callbacks.
    this.taskState.markEnded();
    // Only the first end notification of a task that was not cancelled is dispatched
    if ((this.cancelled) || (this.finished))
      return;
    this.finished = true;
    this.handler.removeCallbacks(this.timeoutRunnable);
    this.handler.post(new NetEndTask(this, netId, errType, errCode, errMsg, respBuf));
  }

  public final void startTimeout()
  {
    this.handler.postDelayed(this.timeoutRunnable, 330000L);
  }
}
