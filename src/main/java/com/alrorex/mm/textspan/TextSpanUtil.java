/*
 * Wraps text in a SpannableString with no spans added; both spanText overloads pass through to
 * toSpannable, so all three give the same result for the same text.
 */
package com.alrorex.mm.textspan;

import android.content.Context;
import android.text.SpannableString;

/**
 * Makes the spannable text that name and message views show.
 */
public final class TextSpanUtil {
    private TextSpanUtil() {
    }

    public static SpannableString toSpannable(Context context, String text, int textSize) {
        // A null text becomes an empty span rather than a failure.
        return new SpannableString(text == null ? "" : text);
    }

    public static SpannableString spanText(Context context, String text, int textSize) {
        return toSpannable(context, text, textSize);
    }

    public static SpannableString spanText(Context context, String text, int textSize, boolean clickable) {
        return toSpannable(context, text, textSize);
    }
}
