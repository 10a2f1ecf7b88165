/*
 * Runs one network request as a scene: doScene hands it to a dispatcher with its own NetCallback,
 * then either reports a failed dispatch to the SceneCallback at once or starts a timeout timer on
 * the worker looper. The network callback and the timeout are both built around this task, and
 * cancel stops the timer before the base cancel runs.
 */
package com.alrorex.mm.netbase;

import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.RecordTimer;
import com.alrorex.mm.sdk.platformtools.StringUtil;

final class NetSceneTask
  extends NetSceneBase
{
  final SceneCallback callback;
  final NetSceneBase self = this;
  final NetRequest scene;
  final boolean retry;
  final long startTime = StringUtil.currentTicks();
  int retryCount = 0;
  private NetCallback netCallback = new NetSceneTaskCallback(this);
  NetSceneCallback listener = null;
  /** The bytes of the server's answer, kept for the scene (NetSceneBase.dispatchTask). */
  byte[] respBuf;
  /**
   * Built during construction, so SceneDispatcher.looperProvider must already be set or
   * constructing this task throws.
   */
  final RecordTimer timeoutHandler = new RecordTimer(SceneDispatcher.looperProvider.getWorker().getThread().getLooper(), new NetSceneTaskTimeout(this), false);
  
  NetSceneTask(NetRequest scene, boolean retry, SceneCallback callback)
  {
    this.scene = scene;
    this.retry = retry;
    this.callback = callback;
  }
  
  public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback listener)
  {
    this.listener = listener;
    int netId = dispatch(dispatcher, scene, netCallback);
    Log.i("!24@/B4Tb64lLpJ8zRybpmH6jQ==", "Start doScene:%d func:%d netid:%d time:%d", new Object[] { Integer.valueOf(self.hashCode()), Integer.valueOf(scene.getType()), Integer.valueOf(netId), Long.valueOf(StringUtil.currentTicks() - startTime) });
    if (callback != null) {
      // A negative net id means dispatch failed: report errType 3, errCode -1 and an empty
      // message, and start no timer.
      if (netId < 0) {
        SceneDispatcher.tryCallback(retry, callback, 3, -1, "", scene, self);
      } else {
        // arm the 60 second scene timeout
        timeoutHandler.startTimer(60000L);
      }
    }
    return netId;
  }
  
  public final int getType()
  {
    return scene.getType();
  }

  /** A stopped scene's timer stops with it. */
  @Override
  protected void cancel()
  {
    timeoutHandler.stopTimer();
    super.cancel();
  }
}
