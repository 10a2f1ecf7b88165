/*
 * Handles the outcome of an image upload. Each outcome is first reported as stat 10421 with the
 * error code, timing, network type, file key and length, and transfer details. Only a retCode and
 * errorCode of both zero passes the task, its info, the data id and the offset to the scene's
 * onSceneEnd. Any other outcome removes and then cancels the queued task, passes both codes to the
 * scene callback, and finally notifies the optional listener.
 */
package com.alrorex.mm.cdnimg;

import com.alrorex.mm.modelcdntran.NetworkUtil;
import com.alrorex.mm.modelcdntran.keep_SceneResult;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

final class ImgUploadCallback implements UploadResultCallback {
    final ThumbSceneOwner owner;
    final keep_SceneResult sceneResult;
    /**
     * Sent as the last field of the stat, separately from the scene's own start time.
     */
    final long startTime;
    final ImgTask task;

    ImgUploadCallback(ThumbSceneOwner owner, keep_SceneResult sceneResult, long startTime, ImgTask task) {
        this.owner = owner;
        this.sceneResult = sceneResult;
        this.startTime = startTime;
        this.task = task;
    }

    @Override
    public final void onUploadResult(long dataId, int offset, int retCode, int errorCode) {
        BindQQReport report = BindQQReport.INSTANCE;
        BindQQReport.kvStat(10421, errorCode, 1, this.owner.scene.startTime, StringUtil.nowMillis(), NetworkUtil.getNetworkDetailType(AppInfo.getContext()), this.owner.scene.fileKey, this.sceneResult.field_fileLength, this.sceneResult.field_transInfo, "", "", "", "", "", "", "", this.sceneResult.report_Part2, this.startTime);
        Log.d(this.owner.scene.TAG, "cdntra clientid:%s NetSceneUploadMsgImgForCdn ret:[%d,%d]", this.owner.scene.clientId, Integer.valueOf(retCode), Integer.valueOf(errorCode));
        if (retCode == 0 && errorCode == 0) {
            this.owner.scene.onSceneEnd(this.task, this.task.getInfo(), dataId, offset);
            return;
        }
        // The queue works with int ids, so the scene's task id is narrowed by the cast.
        ThumbSceneQueue.removeTask((int) this.owner.scene.taskId);
        ThumbSceneQueue.cancelTask((int) this.owner.scene.taskId);
        this.owner.scene.sceneCallback.onSceneEnd(retCode, errorCode, "", this.owner.scene);
        if (this.owner.scene.listener != null) {
            this.owner.scene.listener.onTaskEnd();
        }
    }
}
