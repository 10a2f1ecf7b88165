package com.alrorex.mm.pluginsdk.model;

import com.alrorex.mm.event.DoFavoriteEvent;
import com.alrorex.mm.protocal.message.MessageBody2;

/**
 * Fills a favourite request for a chat message, for the favourites plugin to keep.
 */
public final class FavoriteModel {
    private FavoriteModel() {
    }

    /**
     * False when there is no message to keep.
     */
    public static boolean fillFavoriteEvent(DoFavoriteEvent event, long msgId) {
        if (event == null || msgId <= 0) {
            return false;
        }
        event.favoriteRequest.favId = String.valueOf(msgId);
        event.favoriteRequest.favoriteItem = new MessageBody2();
        return true;
    }
}
