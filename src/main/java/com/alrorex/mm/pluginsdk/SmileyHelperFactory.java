package com.alrorex.mm.pluginsdk;

import android.content.Context;

/**
 * Makes the SmileyHelper of a chat.
 */
public interface SmileyHelperFactory {
    SmileyHelper create(Context context, AppletClickListener listener);
}
