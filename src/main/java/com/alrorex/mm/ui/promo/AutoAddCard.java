/*
 * A banner with three buttons: turn adding friends automatically on, turn it off, or open its
 * settings screen. Each button's listener is given the banner, the report id and that button's own
 * code. switchAutoAdd writes the switch into the stored config.
 */
package com.alrorex.mm.ui.promo;

import android.content.Context;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.ui.banner.BaseBanner;

/**
 * The auto-add banner: turn adding friends automatically on or off, or open its settings screen
 * (AutoAddFriendUI).
 * Config 65834 holds the switch.
 */
public final class AutoAddCard extends BaseBanner {
    static final int CONFIG_AUTO_ADD = 65834;

    public AutoAddCard(Context context, int reportId) {
        super(context);
        // BaseBanner may leave view null, and then no buttons are wired and the banner does
        // nothing.
        if (this.view != null) {
            this.view.findViewById(R.id.auto_add_on).setOnClickListener(new AutoAddOnListener(this, reportId, 1));
            this.view.findViewById(R.id.auto_add_off).setOnClickListener(new AutoAddOffListener(this, reportId, 2));
            this.view.findViewById(R.id.auto_add_settings).setOnClickListener(new AutoAddFriendClickListener(this, reportId, 3));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.auto_add_banner;
    }

    static void switchAutoAdd(Context context, boolean on) {
        // The value is stored as a Boolean under config key 65834.
        ServiceCenter.getStorage().getConfig().set(CONFIG_AUTO_ADD, Boolean.valueOf(on));
    }
}
