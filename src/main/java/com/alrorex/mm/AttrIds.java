package com.alrorex.mm;

// Resource ids of type attr; each value is pinned in a res/values/public*.xml.
public final class AttrIds
{
  // pluginsdk: ids pinned in res/values/public_pluginsdk.xml
  public static final int showAnim = 0x7f041a00;
  public static final int hideAnim = 0x7f041a01;

  // sight: ids pinned in res/values/public_sight.xml
  public static final int breathingAnimation = 0x7f042d00;
  // contact-ui: ids pinned in res/values/public_contact.xml
  public static final int attrSlot43 = 0x7f041d00;
}
