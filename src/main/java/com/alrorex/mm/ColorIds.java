package com.alrorex.mm;

// Resource ids of type color; each value is pinned in a res/values/public*.xml.
public final class ColorIds
{
  // core-ui: ids pinned in res/values/public.xml
  public static final int tagNormalText = 2131230784;
  public static final int tagSelectedText = 2131230785;
  public static final int white = 2131230786;
  // pluginsdk: ids pinned in res/values/public_pluginsdk.xml
  public static final int editTextNormal = 0x7f081a00;
  public static final int editTextDisabled = 0x7f081a01;

  // chat-ui: ids pinned in res/values/public_chat.xml
  public static final int linkText = 0x7f081c00;

  // sight: ids pinned in res/values/public_sight.xml
  public static final int colorSlot3 = 0x7f082d00;
  // contact-ui: ids pinned in res/values/public_contact.xml
  public static final int colorSlot14 = 0x7f081d00;
  public static final int colorSlot15 = 0x7f081d01;

  // account-ui: ids pinned in res/values/public_account.xml
  public static final int statusText = 0x7f080d00;
}
