/*
 * Builds SpannableStrings with smileys for TextViews, and controls smiley display and caching.
 */
package com.alrorex.mm.pluginsdk;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

public interface SmileyHelper {
    SpannableString buildSmileyText(TextView textView, Context context);

    SpannableString buildSmileyTextFor(TextView textView, String text, Context context);

    void clearCache();

    /**
     * Releases smiley resources tied to a TextView, as the counterpart of the build methods.
     */
    void releaseSmiley(TextView textView);

    boolean shouldShowSmiley(Context context, String text, boolean enabled);

    void showSmileyPanel(Context context, String text, boolean enabled);
}
