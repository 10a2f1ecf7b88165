package com.alrorex.mm;

// Resource ids of type anim; each value is pinned in a res/values/public*.xml.
public final class AnimResources
{
  // core-ui: ids pinned in res/values/public.xml
  public static final int chattingEnterAnim = 2130968640;

  // chat-ui: ids pinned in res/values/public_chat.xml
  public static final int fadeIn = 0x7f041c00;
  public static final int fadeOut = 0x7f041c01;
}
