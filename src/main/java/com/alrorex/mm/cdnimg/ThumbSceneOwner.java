/*
 * Listens to the CDN upload of one ThumbScene and acts on what each progress callback carries. A
 * nonzero start code or a final result each becomes an ImgUploadCallback for the scene's message
 * and task. Bare progress is posted to the main thread for the scene's queue.
 */
package com.alrorex.mm.cdnimg;

import com.alrorex.mm.modelcdntran.CdnTransportListener;
import com.alrorex.mm.modelcdntran.keep_ProgressInfo;
import com.alrorex.mm.modelcdntran.keep_SceneResult;

import java.io.ByteArrayOutputStream;

/**
 * Hears the CDN upload of one ThumbScene: progress goes to the queue on the main thread, the end
 * to ImgUploadCallback.
 */
final class ThumbSceneOwner implements CdnTransportListener {
    final ThumbScene scene;

    ThumbSceneOwner(ThumbScene scene) {
        this.scene = scene;
    }

    @Override
    public final int onTaskProgress(String mediaId, int startRet, keep_ProgressInfo progressInfo, keep_SceneResult sceneResult) {
        // A nonzero start code means the transfer never began. A result is made up that carries
        // the media id and that code, and the code is passed on as both return and error code,
        // with length 0.
        if (startRet != 0) {
            keep_SceneResult failed = new keep_SceneResult();
            failed.field_mediaId = mediaId;
            failed.field_retCode = startRet;
            new ImgUploadCallback(this, failed, System.currentTimeMillis(), this.scene.task).onUploadResult(this.scene.message.getMsgId(), 0, startRet, startRet);
        } else if (sceneResult != null) {
            // The server's file id is kept on the scene before the result is handed on.
            this.scene.fileKey = sceneResult.field_fileId;
            new ImgUploadCallback(this, sceneResult, System.currentTimeMillis(), this.scene.task).onUploadResult(this.scene.message.getMsgId(), sceneResult.field_fileLength, sceneResult.field_retCode, 0);
        } else if (progressInfo != null && this.scene.sceneQueue != null) {
            // Progress is dropped when the scene belongs to no queue.
            CdnImgPlugin.getMainHandler().post(new DispatchRunnable(this.scene, progressInfo.field_finishedLength, progressInfo.field_toltalLength));
        }
        return 0;
    }

    @Override
    public final void writeResponse(String mediaId, ByteArrayOutputStream output) {
    }

    @Override
    public final byte[] processRawData(String mediaId, byte[] data) {
        return null;
    }
}
