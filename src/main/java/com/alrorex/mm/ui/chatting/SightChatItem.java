/*
 * Shows sight clip rows. createView reuses or inflates a row and wires its thumbnail and info
 * views into a SightDecodeHolder. bindView tags the play view for the adapter's shared click
 * listener. It then shows the stored clip, or, when the file is missing, queues one CDN receive
 * task for it. The static downloading set, shared by all rows, blocks duplicate requests. The task
 * clears its entry on the main thread and redraws the list on success.
 */
package com.alrorex.mm.ui.chatting;

import android.os.Handler;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.modelcdntran.CdnTransportListener;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.modelcdntran.MediaTaskInfo;
import com.alrorex.mm.modelcdntran.NetworkUtil;
import com.alrorex.mm.modelcdntran.keep_ProgressInfo;
import com.alrorex.mm.modelcdntran.keep_SceneResult;
import com.alrorex.mm.plugin.sight.decode.thumbnail.SightDecodeHolder;
import com.alrorex.mm.plugin.sight.decode.ui.SightPlayTextureView;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.util.ByteUtil;
import com.alrorex.mm.video.VideoStorage;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * A sight row: the clip's thumbnail and info line; a tap plays it in the row. A received clip not
 * here yet is downloaded from the CDN id its content names, and the list is drawn again once it is.
 */
final class SightChatItem extends ChattingItem {
    /** Clips being downloaded, by file name. */
    private static final Set<String> downloading = new HashSet<String>();

    SightChatItem() {
        super(43);
    }

    /** The clip's file name in the video store: a sent clip's copy, a received one by its message. */
    static String getFileName(ChatMessage message) {
        // A message with no image path is named from its id, so msgId 57 gives "sight_57".
        // Otherwise the stored path is the file name.
        return StringUtil.isNullOrNil(message.getImgPath()) ? "sight_" + message.getMsgId() : message.getImgPath();
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, View view) {
        // A recycled row is kept only if its holder has this item's type (43). Any other row, or a
        // row without a holder, is inflated anew.
        if (view == null || view.getTag() == null || ((ChatViewHolder) view.getTag()).type != itemType) {
            view = layoutInflater.inflate(R.layout.chatting_item_sight, null);
            SightViewHolder holder = new SightViewHolder(itemType);
            holder.bindViews(view);
            holder.bubbleView = view.findViewById(R.id.chatting_sight_thumb);
            holder.playView = (SightPlayTextureView) view.findViewById(R.id.chatting_sight_play);
            holder.playView.setOpaque(false); // the thumbnail under it shows until the clip plays
            holder.decodeHolder.thumbView = holder.bubbleView;
            holder.decodeHolder.infoView = (TextView) view.findViewById(R.id.chatting_sight_info);
            view.setTag(holder);
        }
        return view;
    }

    @Override
    public final void bindView(ChatViewHolder chatViewHolder, int position, final ChattingFragment chattingFragment, ChatMessage chatMessage, String userName) {
        SightViewHolder holder = (SightViewHolder) chatViewHolder;
        final String fileName = getFileName(chatMessage);
        holder.playView.setTag(new ItemDataTag(chatMessage, chattingFragment.autoTranslate, position, userName, 0, (byte) 0));
        holder.playView.setOnClickListener(chattingFragment.adapter.clickListener);
        // When the clip file is already at its video path, the row shows it with its thumbnail and
        // nothing is downloaded.
        if (ByteUtil.checkPath(VideoStorage.getVideoPath(fileName))) {
            holder.decodeHolder.bind(VideoStorage.getVideoPath(fileName), VideoStorage.getThumbPath(fileName));
            return;
        }
        // The regex replaces the whole content with the value of the cdnvideourl attribute. With
        // no such attribute nothing matches and the content comes back unchanged, which the next
        // check treats as having no CDN id. Null content gives an empty id.
        String fileId = chatMessage.getContent() == null ? "" : chatMessage.getContent().replaceAll("(?s).*cdnvideourl=\"([^\"]*)\".*", "$1");
        // Set.add returns false when the name is already in the set, so a row redrawn during its
        // download starts no second task.
        if (fileId.equals(chatMessage.getContent()) || !downloading.add(fileName)) {
            return;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        MediaTaskInfo task = new MediaTaskInfo();
        task.field_mediaId = NetworkUtil.genClientId("downvideo", chatMessage.getCreateTime(), chatMessage.getTalker(), fileName);
        task.field_fileId = fileId;
        task.field_fullpath = VideoStorage.getVideoPath(fileName);
        task.listener = new CdnTransportListener() {
            @Override
            public void writeResponse(String mediaId, ByteArrayOutputStream output) {
            }

            @Override
            public byte[] processRawData(String mediaId, byte[] data) {
                return null;
            }

            @Override
            public int onTaskProgress(String mediaId, int status, keep_ProgressInfo progressInfo, keep_SceneResult sceneResult) {
                // Only a nonzero status or a scene result ends the task here; plain progress
                // reports do nothing.
                if (status != 0 || sceneResult != null) {
                    // a failed clip is tried again when its row is next drawn, not at once
                    final boolean failed = status != 0 || sceneResult.field_retCode != 0;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloading.remove(fileName);
                            // The redraw rebinds the row, which now finds the file and shows the
                            // clip.
                            if (!failed) {
                                chattingFragment.adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                return 0;
            }
        };
        CdnTransportManager.getDnsInfoStorage().addRecvTask(task, -1);
    }

    /** A tap plays the clip in the row. */
    @Override
    public final boolean onItemClick(View view, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        ((SightPlayTextureView) view).play(VideoStorage.getVideoPath(getFileName(chatMessage)));
        // The view is the play view that bindView gave the click listener to, so the cast holds
        // for taps sent from it. Returning true marks the click as handled.
        return true;
    }

    @Override
    public final boolean createContextMenu(ContextMenu contextMenu, View view, ChatMessage chatMessage) {
        return false;
    }

    @Override
    public final boolean onContextItemSelected(MenuItem menuItem, ChattingFragment chattingFragment, ChatMessage chatMessage) {
        return false;
    }

    static final class SightViewHolder extends ChatViewHolder {
        /**
         * Each holder has its own decode holder, linked to the row's thumbnail and info views in
         * createView.
         */
        final SightDecodeHolder decodeHolder = new SightDecodeHolder();
        SightPlayTextureView playView;

        SightViewHolder(int type) {
            super(type);
        }
    }
}
