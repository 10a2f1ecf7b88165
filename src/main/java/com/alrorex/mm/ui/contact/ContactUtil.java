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
    // MASK_BASIC must be set first, because MASK_PHONE and MASK_SHARE below read it.
    MASK_BASIC = combineFlags(new int[] { 256, 16, 1, 2, 4 });
    MASK_DETAIL = combineFlags(new int[] { 16, 1, 2, 4, 64, 16384 });
    MASK_SEARCH = combineFlags(new int[] { 16, 1, 2, 4, 64, 4096 });
    // Merging MASK_BASIC with bits it already holds is harmless, since OR ignores duplicates.
    MASK_PHONE = combineFlags(new int[] { MASK_BASIC, 64, 16384, 4096 });
    MASK_PRIVACY = combineFlags(new int[] { 16, 2, 16384, 4 });
    MASK_SHARE = combineFlags(new int[] { MASK_BASIC, 16384, 64, 4096 });
    MASK_MISC = combineFlags(new int[] { 16, 32, 1, 4, 2, 64 });
  }
  
  public static HashSet getBaseSpecialSet()
  {
    HashSet localHashSet = new HashSet();
    localHashSet.add("weixin");
    // The base set holds a fixed name plus the current account's username.
    localHashSet.add(com.alrorex.mm.model.AccountInfo.getUsername());
    return localHashSet;
  }
  
  public static HashSet getSpecialAccountSet()
  {
    HashSet localHashSet = new HashSet();
    // "officialaccounts" and "newsapp" are added twice here; the set keeps one copy of each.
    localHashSet.add("officialaccounts");
    localHashSet.add("newsapp");
    String[] arrayOfString = com.alrorex.mm.model.ChatRoomUtil.specialUsernames;
    int i = 0;
    int k = arrayOfString.length;
    while (i < k)
    {
      String str = arrayOfString[i];
      localHashSet.add(str);
      i += 1;
    }
    localHashSet.add("weibo");
    localHashSet.add("qqmail");
    localHashSet.add("fmessage");
    localHashSet.add("tmessage");
    localHashSet.add("qmessage");
    localHashSet.add("qqsync");
    localHashSet.add("floatbottle");
    localHashSet.add("lbsapp");
    localHashSet.add("shakeapp");
    localHashSet.add("medianote");
    localHashSet.add("qqfriend");
    localHashSet.add("readerapp");
    localHashSet.add("newsapp");
    localHashSet.add("blogapp");
    localHashSet.add("facebookapp");
    localHashSet.add("masssendapp");
    localHashSet.add("meishiapp");
    localHashSet.add("feedsapp");
    localHashSet.add("voipapp");
    localHashSet.add("filehelper");
    localHashSet.add("officialaccounts");
    localHashSet.add("helper_entry");
    localHashSet.add("pc_share");
    localHashSet.add("cardpackage");
    localHashSet.add("voicevoipapp");
    localHashSet.add("voiceinputapp");
    localHashSet.add("linkedinplugin");
    return localHashSet;
  }
  
  public static boolean hasFlag(int paramInt1, int paramInt2)
  {
    // This checks > 0 rather than != 0, so a shared bit 31 makes the result negative and reports
    // false.
    if ((paramInt1 & paramInt2) > 0) {
      return true;
    }
    return false;
  }
  
  public static void removeFileHelper(HashSet paramHashSet)
  {
    paramHashSet.remove("filehelper");
  }
  
  public static int clearFlag(int paramInt1, int paramInt2)
  {
    // For example, clearFlag(7, 2) gives 5; bits not set in the first value stay unset.
    return ~paramInt2 & paramInt1;
  }
  
  public static int combineFlags(int... paramVarArgs)
  {
    // With no arguments the result is 0.
    int i = 0;
    for (int flag : paramVarArgs) {
      i |= flag;
    }
    return i;
  }
}
