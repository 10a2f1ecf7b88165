/*
 * Shows a plain text message as a chat row. createView reuses a recycled row only when its holder
 * has this item's type, and otherwise inflates the text layout. bindView fills the bubble with
 * text from the fragment's smiley helper and hands taps to the adapter's shared listeners. The tag
 * on the bubble is what later lets the context menu find the row's position.
 */
package com.alrorex.mm.ui.chatting;

import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.alrorex.mm.R;
import com.alrorex.mm.storage.ChatMessage;

/**
 * Text row: the message text in the bubble, built by the chat's SmileyHelper; long press offers delete.
 */
final class TextMessageItem extends ChatTextItem {
    TextMessageItem() {
        super(2);
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, View view) {
        // A recycled view is kept only if its holder was made for this type (2); a row of another
        // type, or an untagged view, gets a fresh inflated layout.
        if (view == null || view.getTag() == null || ((ChatViewHolder) view.getTag()).type != itemType) {
            view = new ChatItemView(layoutInflater, R.layout.chatting_item_text);
            view.setTag(new ChatTranslateHolder(itemType).initTranslateViews(view, true));
        }
        return view;
    }

    @Override
    public final void bindView(ChatViewHolder chatViewHolder, int position, ChattingFragment chattingFragment, ChatMessage chatMessage, String userName) {
        ChatTranslateHolder holder = (ChatTranslateHolder) chatViewHolder;
        // The message text goes through getTextContent and then the fragment's smiley helper,
        // which sizes the result for this TextView.
        holder.contentText.setText(chattingFragment.smileyHelper.buildSmileyTextFor(holder.contentText, getTextContent(chattingFragment, chatMessage), chattingFragment.getActivityContext()));
        // The tag carries the message, the row position and the user name, so the adapter's shared
        // listeners and createContextMenu can tell which row fired.
        holder.bubbleView.setTag(new ItemDataTag(chatMessage, chattingFragment.autoTranslate, position, userName, null));
        holder.bubbleView.setOnClickListener(chattingFragment.adapter.clickListener);
        holder.bubbleView.setOnLongClickListener(chattingFragment.adapter.longClickListener);
    }

    @Override
    public final boolean onItemClick(View view, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        // Taps are not handled here, so returning false leaves them to the caller.
        return false;
    }

    @Override
    public final boolean createContextMenu(ContextMenu contextMenu, View view, ChatMessage chatMessage) {
        // The row position from the bubble's tag is the menu group id and 100 is the delete item's
        // id, so the selection handler can map the choice back to a message.
        contextMenu.add(((ItemDataTag) view.getTag()).position, 100, 0, view.getContext().getString(R.string.chatting_menu_delete));
        return true;
    }

    @Override
    public final boolean onContextItemSelected(MenuItem menuItem, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return false;
    }
}
