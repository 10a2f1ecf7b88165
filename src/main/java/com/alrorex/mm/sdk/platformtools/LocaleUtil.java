package com.alrorex.mm.sdk.platformtools;

import android.content.Context;

import java.util.Locale;

/**
 * The language the app talks to the server in: the device language, with the region for Chinese
 * ("zh_CN", "zh_TW"), e.g. "en".
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("zh".equals(language) && locale.getCountry().length() > 0) {
            return language + "_" + locale.getCountry();
        }
        return language;
    }

    public static String getLanguage(Context context) {
        return getLanguage();
    }
}
