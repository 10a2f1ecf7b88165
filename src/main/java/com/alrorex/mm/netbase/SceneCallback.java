/*
 * Receives a scene's result: error type, code, message, request and parent scene.
 */
package com.alrorex.mm.netbase;

public abstract interface SceneCallback
{
  public abstract int onSceneEnd(int errType, int errCode, String errMsg, NetRequest scene, NetSceneBase parentScene);
}
