package com.alrorex.mm.cdnimg;

import com.alrorex.mm.image.ImgInfo;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.modelcdntran.MediaTaskInfo;
import com.alrorex.mm.modelcdntran.NetworkUtil;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netscene.SendMessageScene;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.storage.ChatMessage;

/**
 * Scene 110: sends the image of a stored message through the CDN. Its ThumbSceneOwner hears the
 * upload; success ends it in onSceneEnd, which hands the message, its content naming the CDN
 * file (where a receiver's ThumbTaskOwner reads it), on to be sent (SendMessageScene); a failed
 * upload ends it in ImgUploadCallback. Either way the listener (the queue's drain) runs last.
 */
final class ThumbScene extends NetSceneBase {
    private static int nextTaskId = 1;
    final String TAG = "NetSceneUploadMsgImgForCdn";
    final ChatMessage message;
    final String imagePath;
    final ImgTask task;
    final long taskId;
    String clientId;
    String fileKey = "";
    long startTime;
    TaskListener listener;
    NetSceneCallback sceneCallback;
    ThumbSceneQueue sceneQueue;

    ThumbScene(ChatMessage message, String imagePath) {
        this.message = message;
        this.imagePath = imagePath;
        synchronized (ThumbScene.class) {
            this.taskId = nextTaskId++;
        }
        ImgInfo info = new ImgInfo();
        info.msgId = message.getMsgId();
        info.bigImgPath = imagePath;
        CdnImgPlugin.getCdnTask().insert(info);
        this.task = new ImgTask(info);
        this.clientId = NetworkUtil.genClientId("upimg", message.getCreateTime(), message.getTalker(), String.valueOf(message.getMsgId()));
    }

    final int getTaskId() {
        return (int) this.taskId;
    }

    @Override
    public final int getType() {
        return 110;
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.sceneCallback = callback;
        this.startTime = System.currentTimeMillis();
        MediaTaskInfo media = new MediaTaskInfo();
        media.field_mediaId = this.clientId;
        media.field_fullpath = this.imagePath;
        media.listener = new ThumbSceneOwner(this);
        Log.i(this.TAG, "cdntra clientid:%s upload %s", this.clientId, this.imagePath);
        return CdnTransportManager.getDnsInfoStorage().addSendTask(media) ? 0 : -1;
    }

    /** The upload of offset bytes ended well: the row is updated and the message is sent. */
    final void onSceneEnd(ImgTask task, ImgInfo info, long dataId, int offset) {
        info.offset = offset;
        info.totalLen = offset;
        CdnImgPlugin.getCdnTask().update(info);
        this.message.setContent("<msg><img cdnthumburl=\"" + this.fileKey + "\" length=\"" + offset + "\" /></msg>");
        CdnImgPlugin.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ServiceCenter.getNetSceneQueue().doScene(new SendMessageScene(message));
            }
        });
        this.sceneCallback.onSceneEnd(0, 0, "", this);
        if (this.listener != null) {
            this.listener.onTaskEnd();
        }
    }
}
