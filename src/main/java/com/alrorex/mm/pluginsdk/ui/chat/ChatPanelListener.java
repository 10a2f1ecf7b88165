package com.alrorex.mm.pluginsdk.ui.chat;

import com.alrorex.mm.pluginsdk.model.app.AppItem;

/**
 * The entries of the footer's app panel, as the chat screen carries them out.
 */
public interface ChatPanelListener {
    void onShareToFriend();

    void onShareToMoments();

    void onHideTalkRoomEntry();

    void onShowMediaOptions();

    void onSendCard();

    /** 0 saves the current image, 1 picks images from the gallery. */
    void onItemSelected(int itemId);

    void onAppSelected(AppItem appItem);

    void onOpenAddApp();

    void onOpenFavorite();

    void onOpenServiceApp();

    void onOpenEmojiStore();

    void onShowSightContainer();
}
