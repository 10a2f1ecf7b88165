/*
 * Lists one talker's messages in a ListView, read from the account's message storage, and draws
 * each row through one of six ChattingItem objects chosen by message type. reload fills both the
 * full list and the shown list. filter replaces only the shown list and reports the hit count to
 * the listener. In select mode, taps toggle message ids in a set that getView reads back into each
 * row's check box. The click and long-click listeners are shared by every row and read the row's
 * message from the view's tag.
 */
package com.alrorex.mm.ui.chatting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.avatar.AvatarCache;
import com.alrorex.mm.contactcache.ContactInfoCore;
import com.alrorex.mm.event.UnreadChangeEvent;
import com.alrorex.mm.model.ResourceResolver;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.model.ServiceRegistry;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.storage.Contact;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The talker's messages, oldest first, each drawn by the ChattingItem of its type. A search text
 * narrows the list to the messages that contain it; in select mode each row shows a check box.
 */
final class ChattingAdapter extends BaseAdapter {
    private final ChattingFragment fragment;
    private final String talker;
    private final ChattingItem textItem = new TextMessageItem();
    private final ChattingItem imageItem = new ImageMessageItem();
    private final ChattingItem emojiItem = new EmojiChatItem();
    private final ChattingItem appItem = new AppMessageItem();
    private final ChattingItem sightItem = new SightChatItem();
    private final ChattingItem voiceItem = new VoiceMessageItem();
    /**
     * allMessages is the talker's full list as last read. messages is the list on screen: it is
     * the same object until filter swaps in a hit list, and reload points it back.
     */
    private List<ChatMessage> allMessages = new ArrayList<ChatMessage>();
    private List<ChatMessage> messages = allMessages;
    /**
     * May be null; filter tells it the hit count only when it is set.
     */
    private SearchResultCountListener countListener;
    /**
     * One controller shared by the hover listener of every row.
     */
    private final ItemPopupController popupController = new ItemPopupController();
    private View.OnClickListener selectClickListener;
    private boolean selectMode;
    /**
     * Holds message ids and survives redraws and onSelectDone; only clearSelectedIds empties it.
     */
    private final Set<Long> selectedIds = new HashSet<Long>();
    /** Text of the text row being bound. */
    String displayText;

    /** A tap on a row's bubble goes to the row's item; an image the item leaves alone opens in the gallery. */
    final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Expects the bubble's tag to be an ItemDataTag; any other tag type fails the cast.
            ItemDataTag tag = (ItemDataTag) v.getTag();
            // In select mode a tap only flips the message's selection and never reaches its item.
            if (selectMode) {
                toggleSelection(Long.valueOf(tag.message.getMsgId()));
                return;
            }
            ChattingItem item = getChattingItem(tag.message);
            // The gallery is the fallback only for image rows; another item returning false just
            // ends the tap.
            if (!item.onItemClick(v, fragment, tag.message) && item == imageItem) {
                fragment.openGallery(tag.message);
            }
        }
    };

    /** A long press opens the row's menu, built by its item. */
    final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed, so select mode shows no menu.
            if (selectMode) {
                return false;
            }
            // The fragment's onCreateContextMenu reads the view's tag and lets that row's item
            // fill the menu.
            fragment.registerForContextMenu(v);
            v.showContextMenu();
            return true;
        }
    };

    ChattingAdapter(ChattingFragment fragment, String talker) {
        this.fragment = fragment;
        this.talker = talker;
    }

    final void setCountListener(SearchResultCountListener countListener) {
        this.countListener = countListener;
    }

    /** Reads the talker's messages again, which are read now (the unread counts change), and drops any search. */
    final void reload() {
        // Every reload marks the talker's messages read and announces it, even when nothing was
        // unread.
        ServiceCenter.getAccountStorage().getMessageStorage().markRead(this.talker);
        EventCenter.getInstance().publish(new UnreadChangeEvent());
        this.allMessages = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(this.talker);
        // Pointing messages back at the full list drops any search; the count listener is not told
        // here.
        this.messages = this.allMessages;
        notifyDataSetChanged();
    }

    /** Keeps the messages whose text contains the search text and reports how many. */
    final void filter(String text) {
        // Both sides are lower-cased, so "HI" finds "oh hi". An empty text keeps every message
        // whose content is not null.
        String needle = text.toLowerCase();
        // A fresh list built from allMessages each time, so a second search starts over and
        // doesn't narrow the first.
        List<ChatMessage> hits = new ArrayList<ChatMessage>();
        for (ChatMessage message : this.allMessages) {
            String content = message.getContent();
            if (content != null && content.toLowerCase().contains(needle)) {
                hits.add(message);
            }
        }
        this.messages = hits;
        notifyDataSetChanged();
        if (this.countListener != null) {
            this.countListener.onResultCount(hits.size());
        }
    }

    /**
     * The first test that matches wins. A message that is both an app message and a media type
     * goes to appItem, and a video is caught before the media-type test can give it imageItem.
     */
    final ChattingItem getChattingItem(ChatMessage message) {
        if (message.isAppMsg()) {
            return this.appItem;
        }
        if (message.isEmoji() || message.isEmotionLink()) {
            return this.emojiItem;
        }
        if (message.isVideo()) {
            return this.sightItem;
        }
        if (message.isMediaType()) {
            return this.imageItem;
        }
        if (message.isVoice()) {
            return this.voiceItem;
        }
        return this.textItem;
    }

    @Override
    public final int getCount() {
        return this.messages.size();
    }

    @Override
    public final ChatMessage getItem(int position) {
        // Returns null outside the shown list; the fragment's context-menu handler depends on this
        // for stale positions.
        return position >= 0 && position < this.messages.size() ? this.messages.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        ChatMessage message = getItem(position);
        // -1 marks a position with no message.
        return message == null ? -1 : message.getMsgId();
    }

    @Override
    public final int getViewTypeCount() {
        // Five types for six items: app and sight rows share type 3, and the largest type returned
        // is 4.
        return 5;
    }

    @Override
    public final int getItemViewType(int position) {
        ChattingItem item = getChattingItem(this.messages.get(position));
        if (item == this.voiceItem) {
            return 4;
        }
        // Mapping: text 0, image 1, emoji 2, app or sight 3, voice 4. This means a recycled app
        // row can reach the sight item's createView, and the reverse.
        return item == this.textItem ? 0 : item == this.imageItem ? 1 : item == this.emojiItem ? 2 : 3;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage message = this.messages.get(position);
        ChattingItem item = getChattingItem(message);
        View view = item.createView(LayoutInflater.from(parent.getContext()), convertView);
        // an own (sent) row is laid out from the other side: its avatar and bubble stand on the right
        view.setLayoutDirection(message.getIsSend() == 1 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // createView must leave a ChatViewHolder in the view's tag.
        ChatViewHolder holder = (ChatViewHolder) view.getTag();
        if (holder.bubbleView != null) {
            // Each bind makes a new hover listener, but all of them drive the same popup
            // controller.
            holder.bubbleView.setOnHoverListener((View.OnHoverListener) HoverListenerProvider.getInstance().createHoverListener(this.popupController));
        }
        if (item == this.imageItem) {
            this.fragment.preloadImage(message, position);
        }
        // Set for every row type, before bindView runs.
        this.displayText = message.getContent();
        item.bindView(holder, position, this.fragment, message, item.getTalkerUserName(this.fragment, message));
        // A sent row passes null, which gives the placeholder avatar and skips the sender fetch.
        bindUser(holder, message.getIsSend() == 1 ? null : item.getTalkerUserName(this.fragment, message));
        if (holder.statusIcon != null) {
            holder.statusIcon.setImageResource(DrawableIds.imageLoadFailed);
            // The failed icon shows only for status 5, and only when the item doesn't set
            // hideFailImage.
            holder.statusIcon.setVisibility(message.getStatus() == 5 && !item.hideFailImage ? View.VISIBLE : View.GONE);
        }
        // A row shows its box only when select mode is on and its own item allows selecting.
        boolean selectable = this.selectMode && item.canSelect(this.fragment);
        holder.setOptionVisible(selectable);
        if (holder.selectBox != null) {
            holder.selectBox.setChecked(this.selectedIds.contains(Long.valueOf(message.getMsgId())));
            // The box carries its message id so the shared select listener knows which row was
            // tapped.
            holder.selectBox.setTag(Long.valueOf(message.getMsgId()));
            holder.selectBox.setOnClickListener(this.selectClickListener);
        }
        return view;
    }

    final void setSelectClickListener(View.OnClickListener listener) {
        this.selectClickListener = listener;
    }

    final void clearSelectedIds() {
        this.selectedIds.clear();
    }

    final void startSelectMode() {
        this.selectMode = true;
        notifyDataSetChanged();
    }

    /** Selects the message, or unselects it when it was selected. */
    final void toggleSelection(Long msgId) {
        // remove returns false when the id was absent, so one call either adds or removes. For
        // example, a first tap on id 42 adds it and a second tap removes it.
        if (!this.selectedIds.remove(msgId)) {
            this.selectedIds.add(msgId);
        }
        notifyDataSetChanged();
    }

    final void onSelectDone() {
        // Leaves the selected ids alone and redraws nothing.
        this.selectMode = false;
    }

    final Set<Long> getSelectedIds() {
        // The live set, not a copy; changes made by callers show on the next redraw.
        return this.selectedIds;
    }

    /**
     * A received row's sender that the app doesn't know (and doesn't wait for yet) is fetched in the background (PusherService);
     * the avatar square shows the stored avatar, else the resolver's picture for a verified sender.
     */
    private static void bindUser(ChatViewHolder holder, String user) {
        Contact contact = user == null ? null : ServiceCenter.getCore().getContactStorage().get(user);
        // The fetch is queued before the avatar-view check, so a row without an avatar square
        // still triggers it. It needs a pusher and no entry in either contact store.
        if (user != null && contact == null && ServiceRegistry.getPusher() != null && ContactInfoCore.getStorage().get(user) == null) {
            ServiceRegistry.getPusher().add(user, null, null);
        }
        if (holder.avatarView == null) {
            return;
        }
        if (user == null) {
            holder.avatarView.setImageResource(DrawableIds.emojiPlaceholder);
            return;
        }
        Bitmap avatar = AvatarCache.getCachedBitmap(user);
        ResourceResolver resolver = ServiceRegistry.getResourceResolver();
        // resolveName's result is only looked for when nothing is cached, the contact is known and
        // a resolver exists. It is used as a file path.
        String badge = avatar != null || contact == null || resolver == null ? null : resolver.resolveName(contact.getVerifyFlag());
        if (badge != null) {
            // decodeFile gives null for a file it can't read, and the placeholder is shown then.
            avatar = BitmapFactory.decodeFile(badge);
        }
        if (avatar != null) {
            holder.avatarView.setImageBitmap(avatar);
        } else {
            holder.avatarView.setImageResource(DrawableIds.emojiPlaceholder);
        }
    }
}
