/*
 * Opens the free Wi-Fi entry screen in the freewifi plugin through the activity router, putting a
 * free_wifi_source extra of 2 on the intent and using the card's context.
 */
package com.alrorex.mm.ui.promo;

import android.content.Intent;
import android.view.View;

import com.alrorex.mm.pluginlaunch.ActivityRouter;

final class FreeWifiClickListener implements View.OnClickListener {
    final FreeWifiCard card;

    FreeWifiClickListener(FreeWifiCard freeWifiCard) {
        this.card = freeWifiCard;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("free_wifi_source", 2);
        ActivityRouter.startPluginActivity(this.card.contextRef.get(), "freewifi", ".ui.FreeWifiEntryUI", intent);
    }
}
