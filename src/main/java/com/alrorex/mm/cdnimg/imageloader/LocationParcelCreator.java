package com.alrorex.mm.cdnimg.imageloader;

import android.content.Context;

/**
 * The plugin's thumbnail service slot, bound to the app context; it holds nothing to release.
 */
public final class LocationParcelCreator {
    private final Context context;

    public LocationParcelCreator(Context context) {
        this.context = context;
    }

    public final void detach() {
    }
}
