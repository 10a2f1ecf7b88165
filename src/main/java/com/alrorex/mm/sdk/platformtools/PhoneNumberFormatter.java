/*
 * Normalizes and formats phone numbers using a CountryRuleTable that is built lazily and kept in a
 * shared static field. normalizeNumber splits off a country code through extractCountryCode, or
 * assumes 86. formatNumber then strips separators, finds the matching CountryRule and applies the
 * first FormatRule that fits. Formatting pads the digits to maxLength so the rule's regex can
 * match, rewrites them with regexReplace, and cuts the result back to the original digit count.
 * Input with no matching country is returned as given.
 */
package com.alrorex.mm.sdk.platformtools;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneNumberFormatter {
	public static CountryRuleTable cachedCountryRules = null;
	
    /**
     * 格式化外部输入的号码
     * @param s
     * @return String
     */
    public static String normalizeNumber(String s) {
        String s1;
        String s2;
        PhoneNumberFormatter phoneNumberFormatter1;
        // Empty input, or input that is not a phone number, passes through untouched.
        if(StringUtil.isNullOrEmpty(s) || !StringUtil.isPhoneNumber(s))
            return s;
        phoneNumberFormatter1 = new PhoneNumberFormatter();
        if(s.startsWith("+")) {
            s1 = s.replace("+", "");
            s2 = extractCountryCode(s1);
            // When no code matches, s2 is null and s1 keeps every digit after the plus.
            s1 = s2 == null ? s1 : s1.substring(s2.length());
        } else { //country code of china as default
            s2 = "86";
            s1 = s;
        }
        return phoneNumberFormatter1.formatNumber(s2, s1);
    }

	/**
	 * Returns the first table entry whose code prefixes the number and leaves between minLength
	 * and maxLength digits after it, so table order settles overlaps. For example, "8613800138000"
	 * against code "86" with the default 10 to 20 range leaves 11 digits and matches; the method
	 * returns null when no entry matches.
	 */
	public static String extractCountryCode(String number) {
		number = stripSeparators(number).replace("+", "");
		if (cachedCountryRules == null) {
			cachedCountryRules = new CountryRuleTable();
		}
		for (CountryRule rule : cachedCountryRules.countries) {
			if (!number.startsWith(rule.countryCode)) {
				continue;
			}
			int i = number.length() - rule.countryCode.length();
			if (i < rule.minLength || i > rule.maxLength) {
				continue;
			}
			Log.i("!32@/B4Tb64lLpK2a/1CtFdgf3C9at81KaHN", "[extractCountryCode] countrycode:%s country.minlen:%d country.maxlen:%d", rule.countryCode, rule.minLength, rule.maxLength);
			return rule.countryCode;
		}
		return null;
	}
	
	/**
	 * remove know number separators from the string
	 * 
	 * @param phoneNumber
	 *            - the phone number to clean
	 * @return phone number with separators removed
	 */
	public static String stripSeparators(String phoneNumber) {
		// Null or empty input gives "" so that callers can chain string calls without a null
		// check.
		if (StringUtil.isNullOrEmpty(phoneNumber)) {
			return "";
		}
		// Removes dots, hyphens and spaces anywhere in the string; trim then clears any other
		// leading or trailing whitespace.
		return phoneNumber.replaceAll("[\\.\\-\\ ]", "").trim();
	}
	
	/**
	* 修改电话号码格式。
	*
	* @param s 国家区号
	* @param s1 电话号码
	* @return 修改电话号码格式后的电话号码
	*/
	public static String formatNumber(String s, String s1) {
		if(StringUtil.isNullOrEmpty(s) || StringUtil.isNullOrEmpty(s1))
	    	return s1;
		if (cachedCountryRules == null) {
			cachedCountryRules = new CountryRuleTable();
		}
		for (CountryRule country : cachedCountryRules.countries) {
			if (country.countryCode == null)
				continue;
			// Codes compare trimmed and case-insensitively; a matching country with a null rule
			// list is skipped, which lets a later entry with the same code apply.
			if (s.trim().toLowerCase().equals(country.countryCode.trim().toLowerCase())) {
				if (country.formatRules == null)
					continue;
				String s2 = stripSeparators(s1);
				// A stripped number longer than maxLength is returned as is, with no formatting;
				// only input up to maxLength goes through the format rules.
				if (s2 != null && s2.length() > country.maxLength) {
					return s2;
				}
				for (FormatRule formatrule : (List<FormatRule>) country.formatRules) {
					// An empty pattern applies unconditionally when it is the country's only rule.
					// Otherwise it applies only when the number is no longer than computeMinLength
					// of its format, and if not, the next rule is tried.
					if (StringUtil.isNullOrEmpty(formatrule.pattern)) {
						if (country.formatRules.size() <= 1) {
							StringBuffer sb = new StringBuffer();
							sb.append(s2);
							int beginZeroes = s2.length();
							// Pads with zeros up to maxLength so the format regex sees a
							// full-length number; beginZeroes records where the real digits end.
							do {
								if (sb.toString().length() >= country.maxLength)
									break;
								sb.append("0");
							} while(true);
							s2 = sb.toString();
							int i = 0;
							// regexReplace yields "" when the format does not match, and that
							// empty string is what gets returned.
							String s5 = regexReplace(formatrule.format, formatrule.replacement, s2);
							// Counts non-separator characters (space, hyphen, U+3002) and cuts
							// just before the first one past the real digits. For example,
							// "1380013" padded to "13800130000" and formatted as "138 0013 0000"
							// is cut at index 8 to "138 0013", and the shorter string ends the
							// loop.
							for (int j = 0; j < s5.length(); j++) {
								char c = s5.charAt(j);
								if (i >= beginZeroes)
									s5 = s5.substring(0, j);
								if (!(c == ' ' || c == '-' || c == '\u3002'))
									i++;
							}
							return s5;
						}
						StringBuffer sb = new StringBuffer();
						sb.append(s2);
						int beginZeroes = s2.length();
						// For example, if the format first matches on "111", computeMinLength
						// returns 3, so only numbers of up to 3 digits are padded and formatted
						// here.
						if (beginZeroes <= computeMinLength(formatrule.format, country.maxLength)) {
							do {
								if (sb.toString().length() >= country.maxLength)
									break;
								sb.append("0");
							} while(true);
							s2 = sb.toString();
							int i = 0;
							String s5 = regexReplace(formatrule.format, formatrule.replacement, s2);
							for (int j = 0; j < s5.length(); j++) {
								char c = s5.charAt(j);
								if (i >= beginZeroes)
									s5 = s5.substring(0, j);
								if (!(c == ' ' || c == '-' || c == '\u3002'))
									i++;
							}
							return s5;
						}
					} else if (Pattern.compile(formatrule.pattern).matcher(s2).lookingAt()) {
						StringBuffer sb = new StringBuffer();
						sb.append(s2);
						int beginZeroes = s2.length();
						do {
							if (sb.toString().length() >= country.maxLength)
								break;
							// Pads by repeating the last real digit instead of zero, so "555" with
							// a maxLength of 6 becomes "555555".
							sb.append(s2.charAt(beginZeroes - 1));
						} while(true);
						s2 = sb.toString();
						int i = 0;
						String s5 = regexReplace(formatrule.format, formatrule.replacement, s2);
						for (int j = 0; j < s5.length(); j++) {
							char c = s5.charAt(j);
							if (i >= beginZeroes)
								s5 = s5.substring(0, j);
							if (!(c == ' ' || c == '-' || c == '\u3002'))
								i++;
						}
						return s5;
					}
				}
			}
		}
		// Reached when no country or rule applies; returns the original input with its separators
		// intact.
		return s1;
	}

	/**
	 * Returns the length of the shortest all-ones string in which the pattern finds a match,
	 * trying "1", "11" and so on. For example, "\\d{3}" gives 3; if nothing matches within
	 * maxLength tries, it returns maxLength + 1.
	 */
	private static int computeMinLength(String pattern, int maxLength) {
		Pattern pattern1 = Pattern.compile(pattern);
		String s = "1";
		int i = 0;
		do {
			if (i >= maxLength)
				break;
			Matcher matcher = pattern1.matcher(s);
			if (matcher.find())
				break;
			s = s + "1";
			i++;
		} while(true);
		return i + 1;
	}

	/**
	 * Replaces every match of the pattern with the replacement (group references allowed), or
	 * returns "" when the pattern matches nowhere.
	 */
	private static String regexReplace(String pattern, String replacement, String phoneNumber) {
		String s1 = "";
		Pattern pattern2 = Pattern.compile(pattern);
		Matcher matcher = pattern2.matcher(phoneNumber);
		if (matcher.find())
			s1 = matcher.replaceAll(replacement);
		return s1;
	}
}
