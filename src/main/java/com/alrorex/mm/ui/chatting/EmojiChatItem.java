/*
 * Chat list item that renders emoji messages. createView reuses a row whose tag is a holder of
 * this item type, or inflates a new one. bindView then looks up the message's EmojiInfo by md5 and
 * shows either the emoji or a thumbnail fallback. It also attaches the fragment adapter's click
 * listeners together with an ItemDataTag. bindView stores the fragment in a field that
 * createContextMenu later reads, so the menu depends on an earlier bind. Clicks and context
 * selections are not handled here and return false.
 */
package com.alrorex.mm.ui.chatting;

import android.graphics.Bitmap;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.LayoutIds;
import com.alrorex.mm.StringIds;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.cdnimg.CdnImgPlugin;
import com.alrorex.mm.appmsg.AppMessageContent;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.pluginsdk.PluginServices;
import com.alrorex.mm.pluginsdk.ui.EmojiView;
import com.alrorex.mm.pluginlaunch.ActivityRouter;
import com.alrorex.mm.sdk.platformtools.BitmapUtil;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.storage.EmojiInfo;
import com.alrorex.mm.storage.EmojiMsgInfo;

final class EmojiChatItem extends ChatItemBase {
    /**
     * Written on each bindView; it is null until the first bind, and createContextMenu
     * dereferences it.
     */
    private ChattingFragment chattingFragment;

    public EmojiChatItem() {
        super(22);
    }

    @Override
    protected final boolean canSelect(ChattingFragment chattingFragment) {
        return chattingFragment.autoTranslate;
    }

    @Override
    public final void bindView(ChatViewHolder chatViewHolder, int i, ChattingFragment chattingFragment, ChatMessage chatMessage, String str) {
        EmojiInfo emojiInfo = null;
        this.chattingFragment = chattingFragment;
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) chatViewHolder;
        EmojiMsgInfo emojiMsgInfo = EmojiMsgInfo.parse(chatMessage.getContent());
        // For an unresolved message, register its id with EmojiView and try the md5 carried in the
        // parsed app-message content first.
        if (!emojiMsgInfo.isResolved()) {
            EmojiView.registerMessage(chatMessage.getMsgId());
            String content = chatMessage.getContent();
            AppMessageContent appMessage = content != null ? AppMessageContent.parse(content, chatMessage.getReserved()) : null;
            if (!(appMessage == null || appMessage.emojiMd5 == null)) {
                emojiInfo = PluginServices.getEmojiManager().getByMd5(appMessage.emojiMd5);
            }
        }
        // Fall back to the md5 stored in the message content
        if (!(emojiMsgInfo.getMd5() == null || emojiMsgInfo.getMd5().equals("-1") || emojiInfo != null)) {
            emojiInfo = PluginServices.getEmojiManager().getByMd5(emojiMsgInfo.getMd5());
        }
        // A found emoji is shown in emojiView, and the thumbnail view is hidden.
        if (emojiInfo != null) {
            emojiViewHolder.emojiView.setEmojiInfo(emojiInfo, chatMessage.getMsgId(), emojiInfo.field_type == EmojiInfo.TYPE_ANIMATED, true);
            emojiViewHolder.thumbView.setVisibility(View.GONE);
            // Mark the message resolved with the found md5 and save the rebuilt content by message
            // id, so later binds take the resolved path.
            if (!emojiMsgInfo.isResolved()) {
                emojiMsgInfo.markResolved();
                emojiMsgInfo.setMd5(emojiInfo.getMd5());
                chatMessage.setContent(emojiMsgInfo.rebuild(StringUtil.nullAs(chatMessage.getContent(), "")));
                ServiceCenter.getAccountStorage().getMessageStorage().updateById(chatMessage.getMsgId(), chatMessage);
            }
        } else if (ActivityRouter.hasPlugin("emoji")) {
            Bitmap bitmap = CdnImgPlugin.getCdnTask().getThumbnail(chatMessage.getImgPath(), DisplayUtil.getDensity(chattingFragment.getHostContext()), true);
            if (bitmap == null) {
                bitmap = BitmapUtil.fromDrawable(this.chattingFragment.getResources().getDrawable(DrawableIds.emojiPlaceholder));
            }
            emojiViewHolder.emojiView.reset();
            emojiViewHolder.emojiView.setImageBitmap(bitmap);
            emojiViewHolder.thumbView.setVisibility(View.VISIBLE);
        }
        // Both views get the same tag, so the shared click listener sees the same message,
        // position and str from either one.
        emojiViewHolder.emojiView.setTag(new ItemDataTag(chatMessage, chattingFragment.autoTranslate, i, str, 0, (byte) 0));
        emojiViewHolder.emojiView.setOnClickListener(chattingFragment.adapter.clickListener);
        emojiViewHolder.emojiView.setOnLongClickListener(chattingFragment.adapter.longClickListener);
        emojiViewHolder.thumbView.setOnClickListener(chattingFragment.adapter.clickListener);
        emojiViewHolder.thumbView.setTag(emojiViewHolder.emojiView.getTag());
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, View view) {
        // Reuse the recycled view only if its holder has this item's type; otherwise inflate a new
        // ChatItemView with a fresh holder.
        if (view == null || view.getTag() == null || ((ChatViewHolder) view.getTag()).type != itemType) {
            view = new ChatItemView(layoutInflater, LayoutIds.chattingEmojiItem);
            view.setTag(new EmojiViewHolder(itemType).bindView(view, true));
        }
        return view;
    }

    @Override
    public final boolean onItemClick(View view, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return false;
    }

    @Override
    public final boolean onContextItemSelected(MenuItem menuItem, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return false;
    }

    @Override
    public final boolean createContextMenu(ContextMenu contextMenu, View view, ChatMessage chatMessage) {
        // The adapter position from the tag becomes the group id of every item added below.
        int i = ((ItemDataTag) view.getTag()).position;
        EmojiMsgInfo emojiMsgInfo = EmojiMsgInfo.parse(chatMessage.getContent());
        // An md5 of "-1" is skipped just like a null one.
        if (!(emojiMsgInfo.getMd5() == null || emojiMsgInfo.getMd5().equals("-1"))) {
            EmojiInfo emojiInfo = PluginServices.getEmojiManager().getByMd5(emojiMsgInfo.getMd5());
            // Only emojis in the custom catalog get the emoji menu entry.
            if (emojiInfo != null && emojiInfo.field_catalog == EmojiInfo.CATALOG_CUSTOM) {
                contextMenu.add(i, 104, 1, view.getContext().getString(StringIds.emojiMenuTitle));
            }
        }
        // Relies on the fragment saved by bindView.
        if (!this.chattingFragment.isNormalChat()) {
            contextMenu.add(i, 100, 0, view.getContext().getString(StringIds.messageMenuTitle));
        }
        // Returns true even when no menu item was added.
        return true;
    }
}
