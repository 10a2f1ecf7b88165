/*
 * ImagePreloadTask posts this to the list view once it finds a big image file. It logs the
 * position and path, then registers the path with mEmojiManager.addPreload under imageMsgId.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.sdk.platformtools.Log;

final class ImagePreloadLogTask implements Runnable {
    final String bigImgPath;
    final ImagePreloadTask task;

    ImagePreloadLogTask(ImagePreloadTask task, String bigImgPath) {
        this.task = task;
        this.bigImgPath = bigImgPath;
    }

    @Override
    public final void run() {
        Log.i("!32@/B4Tb64lLpKwUcOR+EdWcmybqEj/+Vl/", "preload position : %s bigImgPath : %s", Integer.valueOf(this.task.position), this.bigImgPath);
        this.task.chattingUI.mEmojiManager.addPreload(this.task.imageMsgId, this.bigImgPath);
    }
}
