package com.alrorex.mm.platformtools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Small helpers of the platform tools.
 */
public final class Util {
    private Util() {
    }

    /** Opens the URL in an app that views it; false when there is none. */
    public static boolean tryOpenUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
