package com.alrorex.mm;

// Resource ids of type dimen; each value is pinned in a res/values/public*.xml.
public final class ResDimen
{
  // core-ui: ids pinned in res/values/public.xml
  public static final int editTextSize = 2131296320;
  public static final int itemPadding = 2131296321;
  public static final int tagTextSize = 2131296322;
  // pluginsdk: ids pinned in res/values/public_pluginsdk.xml
  public static final int contactGridPadding = 0x7f091a00;
  public static final int smileyIconPadding = 0x7f091a01;
  public static final int smileyIconSize = 0x7f091a02;
  public static final int smileyTabBarHeight = 0x7f091a03;
  public static final int switchPaddingTop = 0x7f091a04;
  public static final int switchPaddingBottom = 0x7f091a05;

  // chat-ui: ids pinned in res/values/public_chat.xml
  public static final int popupItemHeight = 0x7f091c00;
  public static final int popupPadding = 0x7f091c01;
  public static final int topBarHeightLandscape = 0x7f091c02;
  public static final int topBarHeightPortrait = 0x7f091c03;
  // contact-ui: ids pinned in res/values/public_contact.xml
  public static final int largeTextSize = 0x7f091d00;
  public static final int smallTextSize = 0x7f091d01;
  public static final int statusBannerHeight = 0x7f091d02;
}
