/*
 * Runnable that delivers one scene's result, captured at construction, to a SceneCallback when
 * run; the int returned by onSceneEnd is discarded.
 */
package com.alrorex.mm.netbase;

final class CallbackTask
  implements Runnable
{
  final SceneCallback callback;
  final int errCode;
  final int errType;
  final String errMsg;
  final NetRequest scene;
  final NetSceneBase parentScene;
  
  /**
   * Takes errType before errCode, the same order onSceneEnd expects.
   */
  CallbackTask(SceneCallback callback, int errType, int errCode, String errMsg, NetRequest scene, NetSceneBase parentScene)
  {
    this.callback = callback;
    this.errType = errType;
    this.errCode = errCode;
    this.errMsg = errMsg;
    this.scene = scene;
    this.parentScene = parentScene;
  }
  
  public final void run()
  {
    callback.onSceneEnd(errType, errCode, errMsg, scene, parentScene);
  }
}
