package com.alrorex.mm.sdk.platformtools;

import java.util.LinkedList;
import java.util.List;

/**
 * The countries whose numbers PhoneNumberFormatter knows: the default country 86 with its
 * 11-digit mobile numbers, grouped 3-4-4.
 */
final class CountryRuleTable {
    final List<CountryRule> countries = new LinkedList<CountryRule>();

    CountryRuleTable() {
        CountryRule china = new CountryRule();
        china.countryCode = "86";
        china.countryName = "China";
        china.minLength = 11;
        china.maxLength = 11;
        FormatRule mobile = new FormatRule();
        mobile.pattern = "";
        mobile.format = "(\\d{3})(\\d{4})(\\d{4})";
        mobile.replacement = "$1 $2 $3";
        china.formatRules.add(mobile);
        countries.add(china);
    }
}
