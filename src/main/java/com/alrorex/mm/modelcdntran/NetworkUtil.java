/*
 * Static helpers for the CDN transfer code: they log byte buffers by level, build a client id from
 * a prefix, talker, time and suffix, and sort the active Android network into two sets of codes.
 * getNetworkType returns NET_UNKNOWN, NET_MOBILE_3G or NET_WIFI. getNetworkDetailType returns
 * codes from NET_NONE to NET_4G. The two sets share numeric values, so read a code against the
 * method that returned it.
 */
package com.alrorex.mm.modelcdntran;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alrorex.mm.algorithm.FileDigest;
import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.sdk.platformtools.IntentUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

public final class NetworkUtil {
    public static int NET_UNKNOWN = 1;
    public static int NET_MOBILE_3G = 2;
    public static int NET_WIFI = 3;
    public static int NET_NONE = -1;
    public static int NET_2G = 3;
    public static int NET_3G = 4;
    public static int NET_4G = 5;
    public static int NET_WIFI_ALT = 1;
    public static int NET_2G_SLOW = 2;
    public static int ERR_CODE_1 = -10001;
    public static int ERR_CODE_2 = -10002;
    public static int ERR_CODE_3 = -10003;
    public static int ERR_CODE_4 = -10004;

    public static void writeLog(byte[] log, String tag, int level) {
        // Null or empty input becomes an empty string; bytes are decoded with the platform default
        // charset.
        String logStr = new String(StringUtil.isNullOrEmpty(log) ? new byte[0] : log);
        // Levels 4 down to 0 map to error, warn, info, debug and verbose; any other level writes
        // nothing.
        if (level == 4) {
            Log.e(tag, logStr);
        } else if (level == 3) {
            Log.w(tag, logStr);
        } else if (level == 2) {
            Log.i(tag, logStr);
        } else if (level == 1) {
            Log.d(tag, logStr);
        } else if (level == 0) {
            Log.v(tag, logStr);
        }
    }

    // Returns null when the string holds anything other than letters and digits.
    private static String filterAlnum(String in) {
        // Null or nil input is returned unchanged.
        if (StringUtil.isNullOrNil(in)) {
            return in;
        }
        for (int i = 0; i < in.length(); i++) {
            char ch = in.charAt(i);
            if (!StringUtil.isAlpha(ch) && !StringUtil.isDigit(ch)) {
                return null;
            }
        }
        return in;
    }

    public static String genClientId(String prefix, long createtime, String talker, String suffix) {
        Log.d("!32@A5jPUhK25kM10phlUcYHaD7as7hdt5l7", "cdntra genClientId prefix[%s] createtime:%d talker[%s] suffix:[%s] stack[%s]", prefix, Long.valueOf(createtime), talker, suffix, StringUtil.getStack());
        // Returns null unless the prefix is non-nil and only letters and digits, the talker is
        // non-nil and createtime is positive.
        if (StringUtil.isNullOrNil(filterAlnum(prefix)) || StringUtil.isNullOrNil(talker) || createtime <= 0) {
            return null;
        }
        String cleanSuffix = StringUtil.nullAsNil(filterAlnum(suffix));
        // Example: prefix "img" with createtime 1700 gives "aimg_", then the first 16 characters
        // of the digest of username-talker, then "_1700"; a suffix "x1" adds "_x1".
        String cid = "a" + prefix + "_" + FileDigest.getMessageDigest((AccountInfo.getUsername() + "-" + talker).getBytes()).substring(0, 16) + "_" + createtime;
        if (!StringUtil.isNullOrNil(cleanSuffix)) {
            return cid + "_" + cleanSuffix;
        }
        return cid;
    }

    public static int getNetworkType(Context ctx) {
        try {
            // A NullPointerException here, such as from a null service, is caught below and
            // returns NET_UNKNOWN.
            NetworkInfo nwInfo = ((ConnectivityManager) ctx.getSystemService("connectivity")).getActiveNetworkInfo();
            if (nwInfo == null) {
                return NET_UNKNOWN;
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI. Mobile subtypes 1 and 2 (GPRS, EDGE) give
            // NET_UNKNOWN, and every subtype from 3 up, LTE (13) included, gives NET_MOBILE_3G.
            if (nwInfo.getType() == 1) {
                return NET_WIFI;
            }
            if (nwInfo.getSubtype() == 1) {
                return NET_UNKNOWN;
            }
            if (nwInfo.getSubtype() == 2) {
                return NET_UNKNOWN;
            }
            if (nwInfo.getSubtype() >= 3) {
                return NET_MOBILE_3G;
            }
            return NET_UNKNOWN;
        } catch (NullPointerException e) {
            return NET_UNKNOWN;
        }
    }

    public static int getNetworkDetailType(Context ctx) {
        int network = IntentUtil.getNetType(ctx);
        NetworkInfo nwInfo = ((ConnectivityManager) ctx.getSystemService("connectivity")).getActiveNetworkInfo();
        if (nwInfo == null) {
            return NET_NONE;
        }
        if (nwInfo.getType() == 1) {
            return NET_WIFI_ALT;
        }
        // Example: subtype 13 gives NET_4G, 3 to 12 give NET_3G, and 1 or 2 give NET_2G. Subtype 0
        // gives NET_2G_SLOW only when IntentUtil reports the net type as slow.
        if (nwInfo.getSubtype() != 1 && nwInfo.getSubtype() != 2) {
            if (nwInfo.getSubtype() >= 13) {
                return NET_4G;
            }
            if (nwInfo.getSubtype() >= 3) {
                return NET_3G;
            }
            if (IntentUtil.isSlowNetwork(network)) {
                return NET_2G_SLOW;
            }
            return NET_2G;
        } else {
            return NET_2G;
        }
    }
}
