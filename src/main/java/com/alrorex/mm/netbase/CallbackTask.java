package com.alrorex.mm.netbase;

/**
 * Same delivery as TryCallbackTask without the toString tag. errType comes before errCode, as in
 * onSceneEnd.
 */
final class CallbackTask
  implements Runnable
{
  final SceneCallback callback;
  final int errCode;
  final int errType;
  final String errMsg;
  final NetRequest scene;
  final NetSceneBase parentScene;
  
  CallbackTask(SceneCallback paramSceneCallback, int paramInt1, int paramInt2, String paramString, NetRequest paramNetRequest, NetSceneBase paramNetSceneBase)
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
}
