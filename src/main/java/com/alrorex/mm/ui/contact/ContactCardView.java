/*
 * Enterprise contact card that inflates its layout, opens the enterprise list on click and hides
 * the keyboard on touch. It then fills the avatar and display name from contact storage.
 */
package com.alrorex.mm.ui.contact;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.ui.AvatarUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.base.MaskLayout;

public final class ContactCardView extends LinearLayout {
    Context context;
    String contactUsername = null;

    public ContactCardView(Context context, String str) {
        super(context);
        this.context = context;
        this.contactUsername = str;
        View view = inflate(getContext(), ResourceIds2.enterprise_biz_card_view, this);
        View cardLayout = findViewById(ResourceIds.enterprise_biz_card_layout);
        view.setOnClickListener(new EnterpriseBizClickListener(this));
        cardLayout.setOnTouchListener(new KeyboardHideTouchListener(this));
        Contact ca = ServiceCenter.getCore().getContactStorage().getContact(this.contactUsername);
        // A null contact, or one whose rowId is not above 0, is treated as absent: an error is
        // logged and the avatar and name keep their inflated defaults.
        if (ca == null || ((int) ca.rowId) <= 0) {
            Log.e("!44@/B4Tb64lLpIXzeB5NZbbB0Dbk9yEMsmydlgerSS6++U=", "contact is null");
            return;
        }
        // The avatar ImageView sits inside a MaskLayout, so its content view is fetched before the
        // avatar is set.
        AvatarUtil.setAvatar((ImageView) ((MaskLayout) cardLayout.findViewById(ResourceIds.enterprise_biz_avatar)).getContentView(), this.contactUsername);
        ((TextView) findViewById(ResourceIds.enterprise_biz_display_name)).setText(ca.getDisplayName());
    }
}
