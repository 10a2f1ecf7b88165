/*
 * Opens the brandservice plugin's enterprise list screen when the card is clicked. It passes the
 * card's contact username as the enterprise_biz_name extra.
 */
package com.alrorex.mm.ui.contact;

import android.content.Intent;
import android.view.View;

import com.alrorex.mm.pluginlaunch.ActivityRouter;

final class EnterpriseBizClickListener implements View.OnClickListener {
    final ContactCardView cardView;

    EnterpriseBizClickListener(ContactCardView contactCardView) {
        this.cardView = contactCardView;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("enterprise_biz_name", this.cardView.contactUsername);
        // The launch context comes from the clicked view, not the card.
        ActivityRouter.startPluginActivity(view.getContext(), "brandservice", ".ui.EnterpriseBizListUI", intent);
    }
}
