package com.alrorex.mm.ui.promo;

import com.alrorex.mm.protocal.message.AppMessage;

/**
 * The one card of the status list: an app message with its app id, title and link; its button
 * opens the link, a long press deletes the card.
 */
final class CardItem {
    private final AppMessage message;

    CardItem(AppMessage message) {
        this.message = message;
    }

    String getId() {
        return message.getAppDetail() == null ? "" : message.getAppDetail().getAppId();
    }

    String getUrl() {
        return message.getSourceUrl();
    }

    /** Shows the card's title on the button; 0 when the row can show. */
    int bindView(ItemHolder holder) {
        holder.actionButton.setText(message.getTitle());
        return 0;
    }
}
