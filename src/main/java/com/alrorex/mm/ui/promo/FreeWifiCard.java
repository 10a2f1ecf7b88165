package com.alrorex.mm.ui.promo;

import android.content.Context;
import com.alrorex.mm.R;
import com.alrorex.mm.pluginsdk.ui.banner.BaseBanner;

/**
 * The free Wi-Fi banner: a tap opens the free Wi-Fi plugin.
 */
public final class FreeWifiCard extends BaseBanner {
    public FreeWifiCard(Context context) {
        super(context);
        if (this.view != null)
            this.view.setOnClickListener(new FreeWifiClickListener(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.free_wifi_banner;
    }
}
