/*
 * One formatting rule: pattern selects numbers, while format and replacement rewrite them with a
 * regex.
 */
package com.alrorex.mm.sdk.platformtools;

public final class FormatRule {
	String pattern;
	String format;
	String replacement;
}
