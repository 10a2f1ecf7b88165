package com.alrorex.mm.pluginsdk;

import android.content.Intent;

/**
 * Fills the intent that opens a user's moments page; null means there is none.
 */
public interface SnsIntentProvider {
    Intent buildSnsUserIntent(Intent intent, String username);
}
