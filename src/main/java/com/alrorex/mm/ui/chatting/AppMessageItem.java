/*
 * Renders, opens and deletes app messages in the chat list. createView reuses a recycled row only
 * when its tag is an AppMessageHolder of this item type, and otherwise inflates a new row.
 * bindView parses the stored content and wires the bubble to the adapter's shared click and
 * long-click listeners through an ItemDataTag. A click on a type 3 message starts
 * MainMusicPlayerUI with a serialized track. The context menu offers one delete entry, and
 * onContextItemSelected acts on its id 100.
 */
package com.alrorex.mm.ui.chatting;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.LayoutIds;
import com.alrorex.mm.StringIds;
import com.alrorex.mm.appmsg.AppAttachInfo;
import com.alrorex.mm.appmsg.AppMessageContent;
import com.alrorex.mm.model.MsgInfoLogic;
import com.alrorex.mm.pluginsdk.model.app.AppAttachLogic;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.pluginsdk.ui.musicplayer.MusicPlayerUI;
import com.alrorex.mm.protocal.message.MediaInfoItem;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.ui.player.MainMusicPlayerUI;

import java.io.IOException;

public final class AppMessageItem extends ChattingItem {
    public AppMessageItem() {
        super(58);
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, View view) {
        // The instanceof test runs before the cast, so a row tagged with another holder class is
        // rebuilt instead of throwing. A holder of a different type is rebuilt as well.
        if (view == null || view.getTag() == null || !(view.getTag() instanceof AppMessageHolder) || ((AppMessageHolder) view.getTag()).type != itemType) {
            view = new ChatItemView(layoutInflater, LayoutIds.chattingItemAppMessage);
            view.setTag(new AppMessageHolder(this, itemType).bindAppViews(view));
        }
        return view;
    }

    @Override
    public final void bindView(ChatViewHolder chatViewHolder, int position, ChattingFragment chattingFragment, ChatMessage chatMessage, String userName) {
        AppMessageContent wXAppMessage;
        AppMessageHolder appMessageHolder = (AppMessageHolder) chatViewHolder;
        // Attachment info is looked up by local message id. If the info or the content is missing,
        // the row is logged and left without parsed content.
        AppAttachInfo info = ServiceCenter.getCore().getAppAttachStorage().getByMsgId(chatMessage.getMsgId());
        String content = chatMessage.getContent();
        if (info == null || content == null) {
            Log.e("!56@/B4Tb64lLpKwUcOR+EdWcqqGVJnK8iwmbiZxNVncOS21sNxnThkWrQ==", "amessage:%b, %s, %d, %s", Boolean.valueOf(info == null), content, Long.valueOf(chatMessage.getMsgId()), userName);
            wXAppMessage = null;
        } else {
            wXAppMessage = AppMessageContent.parse(content, chatMessage.getReserved());
        }
        // createContextMenu reads this tag's position back and uses it as the menu group.
        ItemDataTag itemDataTag = new ItemDataTag(chatMessage, chattingFragment.autoTranslate, position, null, 0, (byte) 0);
        // Icon and title are set only for parsed content whose type or showType is 3. For example,
        // type 5 with showType 3 qualifies, while type 5 with showType 1 leaves both views as they
        // are.
        if (!(wXAppMessage == null || (wXAppMessage.type != 3 && wXAppMessage.showType != 3))) {
            appMessageHolder.iconView.setImageResource(DrawableIds.appMessageTypeIcon);
            appMessageHolder.contentText.setText(wXAppMessage.title);
        }
        chatViewHolder.bubbleView.setOnLongClickListener(chattingFragment.adapter.longClickListener);
        chatViewHolder.bubbleView.setTag(itemDataTag);
        chatViewHolder.bubbleView.setOnClickListener(chattingFragment.adapter.clickListener);
    }

    @Override
    public final boolean onItemClick(View view, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        // A music message (type 3) opens the player with its track.
        AppMessageContent app = AppMessageContent.parse(chatMessage.getContent(), chatMessage.getReserved());
        if (app == null || app.type != 3) {
            return false;
        }
        MediaInfoItem track = new MediaInfoItem();
        track.name = String.valueOf(chatMessage.getMsgSvrId());
        track.caption = app.title;
        track.source = chatMessage.getTalker();
        // Falls back to url when StringUtil.isNullOrNil reports dataUrl as unset.
        track.url = StringUtil.isNullOrNil(app.dataUrl) ? app.url : app.dataUrl;
        try {
            // The track travels as bytes from toByteArray. If serialization throws IOException, no
            // activity starts and the click is reported as unhandled.
            view.getContext().startActivity(new Intent(view.getContext(), MainMusicPlayerUI.class).putExtra(MusicPlayerUI.EXTRA_MEDIA_ITEM, track.toByteArray()));
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean createContextMenu(ContextMenu contextMenu, View view, ChatMessage chatMessage) {
        // Menu id 100 is the one onContextItemSelected acts on.
        contextMenu.add(((ItemDataTag) view.getTag()).position, 100, 0, view.getContext().getString(StringIds.menuDeleteApp));
        return false;
    }

    @Override
    public final boolean onContextItemSelected(MenuItem menuItem, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        boolean z = false;
        switch (menuItem.getItemId()) {
            case 100:
                // The attachment is deleted before the message, and only when the trimmed content
                // parses. The message itself is deleted either way, and the method still returns
                // false.
                String xml = StringUtil.trimContent(chatMessage.getContent());
                AppMessageContent appMessage = xml != null ? AppMessageContent.parseXml(xml) : null;
                if (appMessage != null) {
                    AppAttachLogic.deleteAttach(appMessage.attachId);
                }
                MsgInfoLogic.deleteMsg(chatMessage.getMsgId());
                break;
        }
        return z;
    }
}
