package com.alrorex.mm.ui.chatting;

import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.alrorex.mm.storage.ChatMessage;

/**
 * One kind of chat row. The adapter picks an item by message type, lets it build or reuse the row
 * view, bind a message into it, and answer clicks and the long-press menu.
 */
public abstract class ChattingItem {
    /** Row type kept in the holder, so a recycled row of another type is rebuilt. */
    protected final int itemType;
    /** When set, a thumbnail that fails to load is left empty instead of showing the fail image. */
    protected boolean hideFailImage;

    public ChattingItem(int itemType) {
        this.itemType = itemType;
    }

    public abstract View createView(LayoutInflater layoutInflater, View view);

    public abstract void bindView(ChatViewHolder chatViewHolder, int position, ChattingFragment chattingFragment, ChatMessage chatMessage, String userName);

    public abstract boolean onItemClick(View view, ChattingFragment chattingFragment, ChatMessage chatMessage);

    public abstract boolean createContextMenu(ContextMenu contextMenu, View view, ChatMessage chatMessage);

    public abstract boolean onContextItemSelected(MenuItem menuItem, ChattingFragment chattingFragment, ChatMessage chatMessage);

    /** Whether the row takes part in multi-select. */
    protected boolean canSelect(ChattingFragment chattingFragment) {
        return true;
    }

    /** Text the row shows for the message. */
    protected String getTextContent(ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return chatMessage.getContent();
    }

    /** The user the row speaks for: the sender of a received message, else this account. */
    protected String getTalkerUserName(ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return chatMessage.getIsSend() == 1 ? chattingFragment.getSender() : chattingFragment.getTalkerUsername();
    }

    protected boolean isAutoTranslate(ChattingFragment chattingFragment) {
        return false;
    }
}
