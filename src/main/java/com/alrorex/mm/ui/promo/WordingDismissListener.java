/*
 * Close-button handler for the wording card: clears the stored banner state under both the primary
 * and fallback keys the card was built with.
 */
package com.alrorex.mm.ui.promo;

import android.view.View;

import com.alrorex.mm.model.ServiceCenter;

final class WordingDismissListener implements View.OnClickListener {
    final WordingCard card;

    WordingDismissListener(WordingCard wordingCard) {
        this.card = wordingCard;
    }

    @Override
    public final void onClick(View view) {
        ServiceCenter.getStorage().getBannerStorage().clearState(this.card.wordingKey);
        ServiceCenter.getStorage().getBannerStorage().clearState(this.card.fallbackWordingKey);
    }
}
