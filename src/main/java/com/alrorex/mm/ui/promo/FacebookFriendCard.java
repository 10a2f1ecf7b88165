/*
 * Banner using the Facebook friend layout id; when the base class has produced a view, tapping its
 * entry element runs the Facebook friend click listener.
 */
package com.alrorex.mm.ui.promo;

import android.content.Context;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.pluginsdk.ui.banner.BaseBanner;

public final class FacebookFriendCard extends BaseBanner {
    public FacebookFriendCard(Context context) {
        super(context);
        // The view can be null after the super constructor, and then no click handler is attached.
        if (this.view != null) {
            this.view.findViewById(ResourceIds.facebookBannerEntry).setOnClickListener(new FacebookFriendClickListener(this));
        }
    }

    @Override
    public final int getLayoutId() {
        return ResourceIds2.facebookFriendBanner;
    }
}
