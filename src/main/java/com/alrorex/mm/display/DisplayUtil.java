/*
 * Static helpers over the given Context's resources: scaling by screen density, and looking up
 * drawables and strings by resource id.
 */
package com.alrorex.mm.display;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Screen density conversions and resource lookups.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int fromDPToPix(Context context, int dp) {
        // Rounds to the nearest pixel. At density 1.5, 10 dp gives 15, and 3 dp gives 4.5, which
        // rounds to 5.
        return Math.round(dp * getDensity(context));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
