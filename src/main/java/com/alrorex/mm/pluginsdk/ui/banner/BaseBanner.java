package com.alrorex.mm.pluginsdk.ui.banner;

import android.content.Context;

/**
 * The banner base as the card banners name it.
 */
public abstract class BaseBanner extends BannerView {
    public BaseBanner(Context context) {
        super(context);
    }
}
