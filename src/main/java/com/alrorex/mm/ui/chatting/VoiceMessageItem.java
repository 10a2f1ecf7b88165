/*
 * Shows voice messages as chat rows and plays them when tapped. bindView reads the length from the
 * message XML, marks the bubble selected if that message is playing, and points the status icon at
 * the resend listener. onItemClick lazily creates a single VoicePlayer that reports back to this
 * item, and then starts or stops playback. playingMsgId is the shared state: taps and playback
 * callbacks set or clear it, and each one calls notifyDataSetChanged so the rebound rows show the
 * change. fragment is set by bindView and is used later by the resend listener and the stop
 * callback.
 */
package com.alrorex.mm.ui.chatting;

import android.media.AudioManager;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.event.ResendVoiceMsgEvent;
import com.alrorex.mm.modelvoice.PlaybackStartCallback;
import com.alrorex.mm.modelvoice.PlaybackStopCallback;
import com.alrorex.mm.modelvoice.VoiceStorage;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.XmlParser;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.voice.playback.VoicePlayer;

import java.util.Map;

/**
 * Voice row (type 34): the voice's length in seconds in the bubble; a tap plays its file (the
 * recorded one of a sent voice, the downloaded one of a received voice), a second tap stops it.
 * A failed voice is sent again from its fail image (ResendVoiceMsg).
 */
final class VoiceMessageItem extends ChattingItem implements PlaybackStartCallback, PlaybackStopCallback {
    /**
     * The fragment from the most recent bindView call; it stays null until a row has been bound.
     */
    private ChattingFragment fragment;
    private VoicePlayer player;
    /**
     * Id of the message now playing, or -1 when nothing is playing; bindView compares it with each
     * row's message id.
     */
    private long playingMsgId = -1;

    private final View.OnClickListener resendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChatMessage msg = ((ItemDataTag) v.getTag()).message;
            // Only a message this user sent (isSend 1) with status 5 is resent; a tap on any other
            // status icon does nothing.
            if (msg.getIsSend() != 1 || msg.getStatus() != 5) {
                return;
            }
            ResendVoiceMsgEvent event = new ResendVoiceMsgEvent();
            event.reqData.msgStorage = msg;
            EventCenter.getInstance().publish(event);
            // The event is published first, then the controller sends the voice again, then the
            // message list reloads so the row shows its new status.
            fragment.controller.sendVoice(msg);
            ChattingFragment.reloadMessages(fragment);
        }
    };

    VoiceMessageItem() {
        super(34);
    }

    /**
     * Row holder that adds the length label and the select box to the common views set up by
     * bindViews.
     */
    static final class Holder extends ChatViewHolder {
        TextView lengthView;

        Holder(int type, View view) {
            super(type);
            bindViews(view);
            this.selectBox = (android.widget.CheckBox) view.findViewById(R.id.chatting_select_box);
            this.lengthView = (TextView) view.findViewById(R.id.chatting_voice_length);
        }
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, View view) {
        if (view == null || view.getTag() == null || ((ChatViewHolder) view.getTag()).type != itemType) {
            view = new ChatItemView(layoutInflater, R.layout.chatting_item_voice);
            view.setTag(new Holder(itemType, view));
        }
        return view;
    }

    @Override
    public final void bindView(ChatViewHolder chatViewHolder, int position, ChattingFragment chattingFragment, ChatMessage chatMessage, String userName) {
        this.fragment = chattingFragment;
        Holder holder = (Holder) chatViewHolder;
        Map<String, String> values = XmlParser.parseXml(chatMessage.getContent(), "msg", null);
        // The null check avoids calling get on a map the parser did not return, and 0 is the
        // fallback length.
        int ms = StringUtil.getInt(values == null ? null : values.get(".msg.voicemsg.$voicelength"), 0);
        // Milliseconds are rounded to the nearest second with a floor of 1: 1499 gives 1999/1000 =
        // 1, 1500 gives 2, and 0 or a missing length gives 1.
        holder.lengthView.setText(Math.max(1, (ms + 500) / 1000) + "\"");
        ItemDataTag tag = new ItemDataTag(chatMessage, chattingFragment.autoTranslate, position, userName, null);
        // Only the playing message's bubble is selected; every other rebound row clears the state
        // it may have kept from being recycled.
        holder.bubbleView.setSelected(chatMessage.getMsgId() == this.playingMsgId);
        holder.bubbleView.setTag(tag);
        holder.bubbleView.setOnClickListener(chattingFragment.adapter.clickListener);
        holder.bubbleView.setOnLongClickListener(chattingFragment.adapter.longClickListener);
        holder.statusIcon.setTag(tag);
        holder.statusIcon.setOnClickListener(this.resendListener);
    }

    @Override
    public final boolean onItemClick(View view, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        // Created once on the first tap, with this item as both the start and the stop callback.
        if (this.player == null) {
            this.player = new VoicePlayer(chattingFragment.getHostContext(), AudioManager.STREAM_MUSIC, this, this);
        }
        // A second tap on the playing message stops it and clears the marker.
        if (chatMessage.getMsgId() == this.playingMsgId) {
            this.player.stop();
            this.playingMsgId = -1;
        } else {
            // A sent voice plays from the message's image path; a received one plays from the
            // voice store file named "voice_" plus the message id.
            String path = chatMessage.getIsSend() == 1 ? chatMessage.getImgPath() : VoiceStorage.getFullPath("voice_" + chatMessage.getMsgId());
            // If play fails, the marker becomes -1 so no bubble shows as playing.
            this.playingMsgId = this.player.play(path) ? chatMessage.getMsgId() : -1;
        }
        // Rebinds the visible rows so the selected bubble follows playingMsgId.
        chattingFragment.adapter.notifyDataSetChanged();
        return true;
    }

    /** The voice played to its end. */
    @Override
    public final void onPlaybackStart() {
        onPlaybackStop();
    }

    /** The voice ended, or stopped on an error. */
    @Override
    public final void onPlaybackStop() {
        // Clearing the marker before the refresh means the rebound rows show nothing selected.
        this.playingMsgId = -1;
        // Guards a callback that arrives before any row has been bound, or after the fragment has
        // no adapter.
        if (this.fragment != null && this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean createContextMenu(ContextMenu contextMenu, View view, ChatMessage chatMessage) {
        // Group id is the row position from the tag and 100 is the delete item's id, the same
        // scheme as the text row.
        contextMenu.add(((ItemDataTag) view.getTag()).position, 100, 0, view.getContext().getString(R.string.chatting_menu_delete));
        return true;
    }

    @Override
    public final boolean onContextItemSelected(MenuItem menuItem, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return false;
    }
}
