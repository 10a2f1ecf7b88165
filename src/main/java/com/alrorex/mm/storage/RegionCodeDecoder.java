package com.alrorex.mm.storage;

import java.util.Locale;

/**
 * Turns the region codes of a profile into names. Country names come from the platform's locale
 * data; for provinces and cities no name table is at hand, so they give "" and the caller shows
 * the code.
 */
public final class RegionCodeDecoder {
    private static final RegionCodeDecoder instance = new RegionCodeDecoder();

    public static RegionCodeDecoder getInstance() {
        return instance;
    }

    /** Every country's profile shows its province once province and city are set. */
    public static boolean showsProvince(String countryCode) {
        return countryCode != null && countryCode.length() > 0;
    }

    public String getCountryName(String countryCode) {
        if (countryCode == null || countryCode.length() == 0) {
            return "";
        }
        String name = new Locale("", countryCode).getDisplayCountry();
        return name.equals(countryCode) ? "" : name;
    }

    public String getProvinceName(String countryCode, String provinceCode) {
        return "";
    }

    public String getCityName(String countryCode, String provinceCode, String cityCode) {
        return "";
    }
}
