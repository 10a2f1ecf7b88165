/*
 * On click, writes 0 to a numbered config entry, opens the Facebook friend screen from the card's
 * context, and then hides the banner.
 */
package com.alrorex.mm.ui.promo;

import android.content.Intent;
import android.view.View;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.ui.account.FacebookFriendUI;

final class FacebookFriendClickListener implements View.OnClickListener {
    final FacebookFriendCard card;

    FacebookFriendClickListener(FacebookFriendCard facebookFriendCard) {
        this.card = facebookFriendCard;
    }

    @Override
    public final void onClick(View view) {
        ServiceCenter.getStorage().getConfig().set(65833, Integer.valueOf(0));
        this.card.contextRef.get().startActivity(new Intent(this.card.contextRef.get(), FacebookFriendUI.class));
        // The card's view is non-null here because the card attaches this listener only when a
        // view exists; GONE also frees the banner's layout space.
        this.card.view.setVisibility(View.GONE);
    }
}
