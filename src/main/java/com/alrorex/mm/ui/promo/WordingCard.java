/*
 * Banner that shows wording read from banner storage, with an action element and a close button
 * wired to their click listeners. The wording is looked up under the primary key first and the
 * fallback key second. Both keys are kept on the card so the dismiss listener can later clear the
 * state stored under each.
 */
package com.alrorex.mm.ui.promo;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.ui.banner.BaseBanner;
import com.alrorex.mm.sdk.platformtools.StringUtil;

public final class WordingCard extends BaseBanner {
    String wordingKey = null;
    String fallbackWordingKey = null;
    boolean enabled = false;

    public WordingCard(Context context, String wordingKey, String fallbackWordingKey, boolean enabled) {
        super(context);
        this.wordingKey = wordingKey;
        this.fallbackWordingKey = fallbackWordingKey;
        this.enabled = enabled;
        // Without a view, neither the text nor either listener is set up.
        if (this.view != null) {
            TextView textView = (TextView) this.view.findViewById(ResourceIds.bannerWording);
            // Both lookups run before either is checked, even when the primary wording wins.
            String wording = ServiceCenter.getStorage().getBannerStorage().getExtra(this.wordingKey, "wording");
            String fallbackWording = ServiceCenter.getStorage().getBannerStorage().getExtra(this.fallbackWordingKey, "wording");
            // A null or empty primary wording falls through to the fallback; if both are null or
            // empty, the text view keeps whatever text the layout gave it.
            if (!StringUtil.isNullOrEmpty(wording)) {
                textView.setText(wording);
            } else if (!StringUtil.isNullOrEmpty(fallbackWording)) {
                textView.setText(fallbackWording);
            }
            ((TextView) this.view.findViewById(ResourceIds.bannerAction)).setOnClickListener(new WordingCardClickListener(this));
            ((ImageView) this.view.findViewById(ResourceIds.bannerClose)).setOnClickListener(new WordingDismissListener(this));
        }
    }

    @Override
    public final int getLayoutId() {
        return ResourceIds2.wordingBanner;
    }
}
