/*
 * Static helpers for contact flags and reserved usernames. Bitmask constants are built once at
 * class load by OR-ing flag values, and are checked and edited through the int helpers below. The
 * username sets are built new on each call, so a caller can change them, for example by removing
 * "filehelper", without affecting other callers.
 */
package com.alrorex.mm.ui.contact;

import java.util.HashSet;

public final class ContactUtil
{
  public static final int MASK_BASIC;
  public static final int MASK_DETAIL;
  public static final int MASK_MISC;
  public static final int MASK_PHONE;
  public static final int MASK_PRIVACY;
  public static final int MASK_SEARCH;
  public static final int MASK_SHARE;
  
  static
  {
    MASK_BASIC = combineFlags(new int[] { 256, 16, 1, 2, 4 });
    MASK_DETAIL = combineFlags(new int[] { 16, 1, 2, 4, 64, 16384 });
    MASK_SEARCH = combineFlags(new int[] { 16, 1, 2, 4, 64, 4096 });
    // MASK_BASIC must already be assigned when this line runs because it is OR-ed in here
    // (256|16|1|2|4 = 279). Moving this line above that assignment would break the mask.
    MASK_PHONE = combineFlags(new int[] { MASK_BASIC, 64, 16384, 4096 });
    MASK_PRIVACY = combineFlags(new int[] { 16, 2, 16384, 4 });
    MASK_SHARE = combineFlags(new int[] { MASK_BASIC, 16384, 64, 4096 });
    MASK_MISC = combineFlags(new int[] { 16, 32, 1, 4, 2, 64 });
  }
  
  /**
   * Holds one fixed name plus the current account's username, which is read on every call.
   */
  public static HashSet getBaseSpecialSet()
  {
    HashSet usernames = new HashSet();
    usernames.add("weixin");
    usernames.add(com.alrorex.mm.model.AccountInfo.getUsername());
    return usernames;
  }
  
  /**
   * "newsapp" and "officialaccounts" are added twice. The set keeps only one copy of each.
   */
  public static HashSet getSpecialAccountSet()
  {
    HashSet usernames = new HashSet();
    usernames.add("officialaccounts");
    usernames.add("newsapp");
    String[] specialUsernames = com.alrorex.mm.model.ChatRoomUtil.specialUsernames;
    int i = 0;
    int count = specialUsernames.length;
    while (i < count)
    {
      String username = specialUsernames[i];
      usernames.add(username);
      i += 1;
    }
    usernames.add("weibo");
    usernames.add("qqmail");
    usernames.add("fmessage");
    usernames.add("tmessage");
    usernames.add("qmessage");
    usernames.add("qqsync");
    usernames.add("floatbottle");
    usernames.add("lbsapp");
    usernames.add("shakeapp");
    usernames.add("medianote");
    usernames.add("qqfriend");
    usernames.add("readerapp");
    usernames.add("newsapp");
    usernames.add("blogapp");
    usernames.add("facebookapp");
    usernames.add("masssendapp");
    usernames.add("meishiapp");
    usernames.add("feedsapp");
    usernames.add("voipapp");
    usernames.add("filehelper");
    usernames.add("officialaccounts");
    usernames.add("helper_entry");
    usernames.add("pc_share");
    usernames.add("cardpackage");
    usernames.add("voicevoipapp");
    usernames.add("voiceinputapp");
    usernames.add("linkedinplugin");
    return usernames;
  }
  
  public static boolean hasFlag(int flags, int flag)
  {
    // True when the two values share any bit, not only when every bit of flag is set: hasFlag(6,
    // 3) gives 6&3 = 2 > 0, so true. If the only shared bit is the sign bit, the result is
    // negative, so the method returns false.
    if ((flags & flag) > 0) {
      return true;
    }
    return false;
  }
  
  public static void removeFileHelper(HashSet usernames)
  {
    usernames.remove("filehelper");
  }
  
  public static int clearFlag(int flags, int flag)
  {
    // Only bits already present in flags can remain: clearFlag(7, 2) gives 5, and clearing a bit
    // that is not set leaves flags unchanged.
    return ~flag & flags;
  }
  
  public static int combineFlags(int... flags)
  {
    // With no arguments the result is 0. Repeated or overlapping flags add nothing extra.
    int combined = 0;
    for (int flag : flags) {
      combined |= flag;
    }
    return combined;
  }
}
