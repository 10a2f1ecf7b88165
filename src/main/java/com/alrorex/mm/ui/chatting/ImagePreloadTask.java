/*
 * Checks whether a chat image message has a downloaded big image on disk. If it does, the task
 * passes the image's path to ImagePreloadLogTask on the list view's UI thread.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.cdnimg.CdnImgPlugin;
import com.alrorex.mm.image.ImgInfo;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.util.ByteUtil;

final class ImagePreloadTask implements Runnable {
    final ChattingFragment chattingUI;
    final long imageMsgId;
    final long messageId;
    final int position;

    ImagePreloadTask(ChattingFragment fragment, long messageId, int position, long imageMsgId) {
        this.chattingUI = fragment;
        this.messageId = messageId;
        this.position = position;
        this.imageMsgId = imageMsgId;
    }

    @Override
    public final void run() {
        ImgInfo imgInfo = CdnImgPlugin.getCdnTask().getByMsgId(this.messageId);
        if (!imgInfo.isDownloaded()) {
            return;
        }
        // The HD path is used when hasHdImg is true; otherwise the normal image path is resolved.
        String filepath = imgInfo.hasHdImg() ? CdnImgPlugin.getCdnTask().getHdImgPath(imgInfo) : imgInfo.getImgPath();
        String bigImgPath = CdnImgPlugin.getCdnTask().getFullPath(filepath, "", "");
        // A null, empty or nonexistent path ends the task without posting anything.
        if (!StringUtil.isNullOrNil(bigImgPath) && ByteUtil.fileExists(bigImgPath)) {
            this.chattingUI.listView.post(new ImagePreloadLogTask(this, bigImgPath));
        }
    }
}
