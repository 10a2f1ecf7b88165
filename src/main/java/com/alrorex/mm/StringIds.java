/*
 * Holds fixed ids for string resources, grouped by the module whose public*.xml pins them. Each
 * value has to equal the id pinned for it, since nothing here derives it.
 */
package com.alrorex.mm;

// Resource ids of type string; each value is pinned in a res/values/public*.xml.
public final class StringIds
{
  // core-ui: ids pinned in res/values/public.xml
  public static final int unreadCountOverflow = 2131497550;
  // pluginsdk: ids pinned in res/values/public_pluginsdk.xml
  public static final int pressToSpeak = 0x7f0c1a00;
  /**
   * Ids in this group run one apart, from 0x7f0c1a00 to 0x7f0c1a0e. A new entry here takes the
   * next free value and must be pinned in public_pluginsdk.xml as well.
   */
  public static final int voiceButtonActiveDesc = 0x7f0c1a01;
  public static final int recordButtonText = 0x7f0c1a02;
  public static final int switchKeyboardDesc = 0x7f0c1a03;
  public static final int switchVoiceDesc = 0x7f0c1a04;
  public static final int smileyPanelSend = 0x7f0c1a05;
  public static final int appPanelAlbum = 0x7f0c1a06;
  public static final int appPanelSight = 0x7f0c1a07;
  public static final int appPanelVoice = 0x7f0c1a08;
  public static final int appPanelCard = 0x7f0c1a09;
  public static final int appPanelShare = 0x7f0c1a0a;
  public static final int appPanelFavorite = 0x7f0c1a0b;
  public static final int appPanelEmoji = 0x7f0c1a0c;
  public static final int appPanelService = 0x7f0c1a0d;
  public static final int appPanelAddApp = 0x7f0c1a0e;

  // chat-ui: ids pinned in res/values/public_chat.xml
  public static final int menuDeleteApp = 0x7f0c1c00;
  /**
   * The chat-ui menu strings continue one apart from menuDeleteApp. Changing one value means
   * changing the pinned entry with it.
   */
  public static final int menuSave = 0x7f0c1c01;
  public static final int menuRetransmit = 0x7f0c1c02;
  public static final int menuFavorite = 0x7f0c1c03;
  public static final int menuDelete = 0x7f0c1c04;
  public static final int emojiMenuTitle = 0x7f0c1c05;
  public static final int messageMenuTitle = 0x7f0c1c06;
  // contact-ui: ids pinned in res/values/public_contact.xml
  public static final int actionsheet_friend_set_star = 0x7f0b1d00;
  /**
   * One apart from the entry above, like the ids in the other groups.
   */
  public static final int actionsheet_friend_set_cancel_star = 0x7f0b1d01;

  // account-ui: ids pinned in res/values/public_account.xml
  public static final int bindMContactStatusBoundDesc = 0x7f0c0d12;
  /**
   * This group starts at 0x7f0c0d12, not at 0d00, and runs one apart up to 0x7f0c0d1a.
   */
  public static final int bindMContactStatusFailed = 0x7f0c0d13;
  public static final int bindMContactStatusHint = 0x7f0c0d14;
  public static final int bindMContactStatusTitle = 0x7f0c0d15;
  public static final int confirmButton = 0x7f0c0d16;
  public static final int confirmedLabel = 0x7f0c0d17;
  public static final int existingFriendLabel = 0x7f0c0d18;
  public static final int inviteButton = 0x7f0c0d19;
  public static final int invitedLabel = 0x7f0c0d1a;
}
