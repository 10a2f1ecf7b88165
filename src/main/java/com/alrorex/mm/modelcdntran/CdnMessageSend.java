package com.alrorex.mm.modelcdntran;

import android.os.Handler;
import android.os.Looper;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netscene.SendMessageScene;

import java.io.ByteArrayOutputStream;

/**
 * A chat message whose file goes through the CDN: the file is uploaded, then, on the main thread,
 * onUploaded gives the message naming the CDN file (none after a failed upload), which is sent;
 * onEnd hears whether upload and send both went through.
 */
public abstract class CdnMessageSend implements CdnTransportListener, NetSceneCallback {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SendMessageScene scene;

    public final void upload(String mediaId, String path) {
        MediaTaskInfo media = new MediaTaskInfo();
        media.field_mediaId = mediaId;
        media.field_fullpath = path;
        media.listener = this;
        if (!CdnTransportManager.getDnsInfoStorage().addSendTask(media)) {
            onEnd(false);
        }
    }

    /** The message to send for the uploaded file, or null; result is null when the upload failed. */
    protected abstract SendMessageScene onUploaded(keep_SceneResult result);

    protected abstract void onEnd(boolean sent);

    /** The upload's end (start code or result) goes on on the main thread; progress is not shown. */
    @Override
    public final int onTaskProgress(String mediaId, int startRet, keep_ProgressInfo progressInfo, final keep_SceneResult sceneResult) {
        if (startRet == 0 && sceneResult == null) {
            return 0;
        }
        final boolean uploaded = startRet == 0 && sceneResult.field_retCode == 0;
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                scene = onUploaded(uploaded ? sceneResult : null);
                if (scene == null) {
                    onEnd(false);
                    return;
                }
                ServiceCenter.getNetSceneQueue().addSceneEndListener(scene.getType(), CdnMessageSend.this);
                ServiceCenter.getNetSceneQueue().doScene(scene);
            }
        });
        return 0;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (scene != this.scene) {
            return;
        }
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(scene.getType(), this);
        onEnd(errType == 0 && errCode == 0);
    }

    @Override
    public final void writeResponse(String mediaId, ByteArrayOutputStream output) {
    }

    @Override
    public final byte[] processRawData(String mediaId, byte[] data) {
        return null;
    }
}
