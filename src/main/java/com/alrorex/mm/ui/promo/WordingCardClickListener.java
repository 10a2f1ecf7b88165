/*
 * Opens the wording banner's link when its card is tapped. The link is read fresh from the banner
 * storage on every click, under the card's key and the "url" extra, and is handed to an
 * ACTION_VIEW intent.
 */
package com.alrorex.mm.ui.promo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;

/**
 * The wording banner's action: opens the link the banner storage keeps for its key.
 */
final class WordingCardClickListener implements View.OnClickListener {
    final WordingCard card;

    WordingCardClickListener(WordingCard card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        String url = ServiceCenter.getStorage().getBannerStorage().getExtra(card.wordingKey, "url");
        Context context = card.contextRef.get();
        // Nothing happens when the card's context reference no longer yields a context or the
        // storage has no link for the key.
        if (context == null || StringUtil.isNullOrEmpty(url))
            return;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
