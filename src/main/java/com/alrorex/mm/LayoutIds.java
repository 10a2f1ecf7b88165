package com.alrorex.mm;

// Resource ids of type layout; each value is pinned in a res/values/public*.xml.
public final class LayoutIds
{
  // core-ui: ids pinned in res/values/public.xml
  public static final int toolsMenuItem = 2130904390;
  // pluginsdk: ids pinned in res/values/public_pluginsdk.xml
  public static final int chatFooter = 0x7f031a00;
  public static final int voiceLevelPopup = 0x7f031a01;

  // chat-ui: ids pinned in res/values/public_chat.xml
  public static final int chattingItemAppMessage = 0x7f031c00;
  public static final int chattingItemImage = 0x7f031c01;
  public static final int chattingEmojiItem = 0x7f031c02;

  // account-ui: ids pinned in res/values/public_account.xml
  public static final int bindMContactStatus = 0x7f030d01;
  public static final int linkedInFriendItem = 0x7f030d02;
}
