package com.alrorex.mm.netbase;

public abstract interface SceneCallback
{
  /**
   * Receives errType, errCode, message, the request, and the scene that ran it.
   */
  public abstract int onSceneEnd(int paramInt1, int paramInt2, String paramString, NetRequest paramNetRequest, NetSceneBase paramNetSceneBase);
}
