package com.alrorex.mm.pluginsdk;

import android.content.Context;

/**
 * Builds the ad view that PluginServices.createAd hands out.
 */
public interface AdProvider {
    AdView createView(Context context, AppletClickListener listener);
}
