/*
 * Per-country data for PhoneNumberFormatter: the code, the allowed length of the number after the
 * code (default 10 to 20), and the FormatRule list.
 */
package com.alrorex.mm.sdk.platformtools;

import java.util.LinkedList;
import java.util.List;

public final class CountryRule {
	String countryCode;
	String countryName; 
	int minLength;
	int maxLength;
	List formatRules;
	public CountryRule() {
		minLength = 10;
		maxLength = 20;
		formatRules = new LinkedList();
	}
}
