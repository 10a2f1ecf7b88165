package com.alrorex.mm.netbase;

/**
 * Delivers one scene result to its callback. Arguments keep onSceneEnd's order, errType before
 * errCode.
 */
final class TryCallbackTask
  implements Runnable
{
  final SceneCallback callback;
  final int errCode;
  final int errType;
  final String errMsg;
  final NetRequest scene;
  final NetSceneBase parentScene;
  
  TryCallbackTask(SceneCallback paramSceneCallback, int paramInt1, int paramInt2, String paramString, NetRequest paramNetRequest, NetSceneBase paramNetSceneBase)
  {
    callback = paramSceneCallback;
    errType = paramInt1;
    errCode = paramInt2;
    errMsg = paramString;
    scene = paramNetRequest;
    parentScene = paramNetSceneBase;
  }
  
  public final void run()
  {
    callback.onSceneEnd(errType, errCode, errMsg, scene, parentScene);
  }
  
  /**
   * The suffix tells this task apart from CallbackTask in its string form.
   */
  public final String toString()
  {
    return super.toString() + "|tryCallback";
  }
}
