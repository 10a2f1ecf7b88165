/*
 * Displays image messages in the chat list as thumbnails loaded through the CDN image task, with a
 * failure bitmap when loading fails. bindView stores the fragment in chatContext, and
 * createContextMenu and refreshImage read it afterwards, so both expect a bindView to have run
 * first. The long-press menu depends on SD card availability, a retransmit feature flag, the
 * favorite plugin and whether the chat is normal. Clicks and menu selections are not handled here
 * and return false.
 */
package com.alrorex.mm.ui.chatting;

import android.graphics.BitmapFactory;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.LayoutIds;
import com.alrorex.mm.StringIds;
import com.alrorex.mm.config.FeatureConfig;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.image.ImgInfo;
import com.alrorex.mm.cdnimg.CdnImgPlugin;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginlaunch.ActivityRouter;
import com.alrorex.mm.storage.ChatMessage;

final class ImageMessageItem extends ChatItemBase {
    /**
     * Set on each bindView; holds the fragment of the most recent bind.
     */
    private ChattingFragment chatContext;

    public ImageMessageItem() {
        super(1);
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, View view) {
        // Reuses a recycled row only when its holder has this item type. Otherwise a new image row
        // is inflated and its holder initialized.
        if (view == null || view.getTag() == null || ((ChatViewHolder) view.getTag()).type != itemType) {
            view = new ChatItemView(layoutInflater, LayoutIds.chattingItemImage);
            view.setTag(new ImageMessageHolder(itemType).init(view, true));
        }
        return view;
    }

    @Override
    protected final String getTalkerUserName(ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return super.getTalkerUserName(chattingFragment, chatMessage);
    }

    @Override
    public final void bindView(ChatViewHolder chatViewHolder, int position, ChattingFragment chattingFragment, ChatMessage chatMessage, String userName) {
        this.chatContext = chattingFragment;
        ImageMessageHolder holder = (ImageMessageHolder) chatViewHolder;
        // loadThumb reports whether the thumbnail was loaded. It uses the screen density and the
        // message's stored thumbnail size, together with the bubble background and mask drawables.
        boolean loaded = CdnImgPlugin.getCdnTask().loadThumb(holder.thumbImage, chatMessage.getImgPath(), DisplayUtil.getDensity(chattingFragment.getHostContext()), chatMessage.getThumbWidth(), chatMessage.getThumbHeight(), true, DrawableIds.imageBubbleBg, holder.maskView, DrawableIds.imageBubbleMask, 1, true, null);
        holder.thumbFrame.setVisibility(View.VISIBLE);
        holder.sendProgress.setVisibility(View.GONE);
        // The load-failed bitmap replaces an unloaded thumbnail unless hideFailImage is set.
        if (!loaded && !hideFailImage) {
            holder.thumbImage.setImageBitmap(BitmapFactory.decodeResource(chattingFragment.getResources(), DrawableIds.imageLoadFailed));
        }
        // Translated content is carried only when auto-translate is on; otherwise the tag gets
        // null.
        String transContent = chattingFragment.autoTranslate ? chatMessage.getTransContent() : null;
        holder.bubbleView.setTag(new ItemDataTag(chatMessage, chattingFragment.autoTranslate, position, userName, transContent));
        holder.bubbleView.setOnClickListener(chattingFragment.adapter.clickListener);
        holder.bubbleView.setOnLongClickListener(chattingFragment.adapter.longClickListener);
        if (chatMessage.getContent() == null || chatMessage.getContent().length() == 0) {
            holder.captionText.setVisibility(View.GONE);
        } else {
            holder.captionText.setVisibility(View.GONE);
        }
    }

    @Override
    protected final boolean isAutoTranslate(ChattingFragment chattingFragment) {
        return chattingFragment.autoTranslate;
    }

    @Override
    public final boolean createContextMenu(ContextMenu contextMenu, View view, ChatMessage chatMessage) {
        // Without an SD card no entries are added, yet true is still returned.
        if (ServiceCenter.getStorage().isSDCardAvailable()) {
            int i = ((ItemDataTag) view.getTag()).position;
            ImgInfo imgInfo;
            // The lookup by local id happens only for a positive message id.
            if (chatMessage.getMsgId() > 0) {
                imgInfo = CdnImgPlugin.getCdnTask().getByMsgId(chatMessage.getMsgId());
            } else {
                imgInfo = null;
            }
            if ((imgInfo == null || imgInfo.localId <= 0) && chatMessage.getMsgSvrId() > 0) {
                CdnImgPlugin.getCdnTask().getBySvrId(chatMessage.getMsgSvrId());
            }
            // Save is always offered. Retransmit needs the feature flag and a chat where
            // isNormalChat is false, favorite needs the favorite plugin, and delete also needs
            // isNormalChat to be false. Each entry uses the row position as its group.
            contextMenu.add(i, 110, 0, view.getContext().getString(StringIds.menuSave));
            if (FeatureConfig.isRetransmitEnabled() && !this.chatContext.isNormalChat()) {
                contextMenu.add(i, 114, 0, view.getContext().getString(StringIds.menuRetransmit));
            }
            if (ActivityRouter.isPluginInstalled("favorite")) {
                contextMenu.add(i, 116, 0, view.getContext().getString(StringIds.menuFavorite));
            }
            if (!this.chatContext.isNormalChat()) {
                contextMenu.add(i, 100, 0, view.getContext().getString(StringIds.menuDelete));
            }
        }
        return true;
    }

    @Override
    public final boolean onContextItemSelected(MenuItem menuItem, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return false;
    }

    @Override
    public final boolean onItemClick(View view, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return false;
    }

    public final void refreshImage(ChatViewHolder chatViewHolder, ChatMessage chatMessage, boolean isGroupChat) {
        // Reloads the thumbnail with the same arguments as bindView, but only when the flag is
        // true. It uses the fragment stored by the last bindView.
        if (true == isGroupChat) {
            ImageMessageHolder holder = (ImageMessageHolder) chatViewHolder;
            CdnImgPlugin.getCdnTask().loadThumb(holder.thumbImage, chatMessage.getImgPath(), DisplayUtil.getDensity(this.chatContext.getHostContext()), chatMessage.getThumbWidth(), chatMessage.getThumbHeight(), true, DrawableIds.imageBubbleBg, holder.maskView, DrawableIds.imageBubbleMask, 1, true, null);
        }
    }
}
