/*
 * Runnable that hands a stored scene result to a SceneCallback when run, ignoring the returned
 * int, just as CallbackTask does.
 */
package com.alrorex.mm.netbase;

final class TryCallbackTask
  implements Runnable
{
  final SceneCallback callback;
  final int errCode;
  final int errType;
  final String errMsg;
  final NetRequest scene;
  final NetSceneBase parentScene;
  
  TryCallbackTask(SceneCallback callback, int errType, int errCode, String errMsg, NetRequest scene, NetSceneBase parentScene)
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
  
  /**
   * Appends |tryCallback to the default object string so this task shows up distinctly in its
   * string form.
   */
  public final String toString()
  {
    return super.toString() + "|tryCallback";
  }
}
