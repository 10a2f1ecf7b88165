/*
 * Handles the outcome of a CDN thumbnail download for a chat image message. On failure it sets the
 * message status to 5. On success it moves the downloaded file into place, reads its pixel size,
 * and sets status 6 with the thumbnail width and height. Each outcome is saved through message
 * storage, reported through BindQQReport with the start or scene return code, and followed by
 * advancing the CDN task queue. Only onTaskProgress does any work; the other two listener hooks do
 * nothing.
 */
package com.alrorex.mm.cdnimg;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportEngine;
import com.alrorex.mm.modelcdntran.CdnTransportListener;
import com.alrorex.mm.modelcdntran.NetworkUtil;
import com.alrorex.mm.modelcdntran.keep_ProgressInfo;
import com.alrorex.mm.modelcdntran.keep_SceneResult;
import com.alrorex.mm.pointers.PInt;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.BitmapUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.ChatMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Listener for one CDN thumbnail download of imgItem. Its end (a failed start or the scene result)
 * calls runNext so the CDN task queue keeps moving; a progress update does not.
 */
final class CdnThumbCallback implements CdnTransportListener {
    final ThumbTaskOwner owner;
    final long fileId;
    final ChatMessage imgItem;
    final long clientMsgId;
    final int chatType;
    /**
     * tempFilePath is renamed to filePath only when the scene result reports retCode 0; a failure
     * leaves both paths untouched.
     */
    final String filePath;
    final String tempFilePath;

    CdnThumbCallback(ThumbTaskOwner owner, long fileId, ChatMessage imgItem, long clientMsgId, int chatType, String filePath, String tempFilePath) {
        this.owner = owner;
        this.fileId = fileId;
        this.imgItem = imgItem;
        this.clientMsgId = clientMsgId;
        this.chatType = chatType;
        this.filePath = filePath;
        this.tempFilePath = tempFilePath;
    }

    @Override
    public final void writeResponse(String mediaId, ByteArrayOutputStream byteArrayOutputStream) {
    }

    @Override
    public final byte[] processRawData(String mediaId, byte[] data) {
        return null;
    }

    @Override
    public final int onTaskProgress(String mediaId, int startRet, keep_ProgressInfo progressInfo, keep_SceneResult sceneResult) {
        // A nonzero startRet means the download never started, so sceneResult is not examined and
        // the failure is handled here alone.
        if (startRet != 0) {
            Log.e("!44@/B4Tb64lLpJ4HtB9VgvLj5rnhwUwwwYhpaO6wvchOMY=", "getThumbByCdn start failed: file:%s code:%d", Long.valueOf(this.fileId), Integer.valueOf(startRet));
            this.imgItem.setStatus(5);
            // Unlike the scene-result branches, this update runs even when the message has no
            // talker.
            ServiceCenter.getStorage().getMessageStorage().updateById(this.imgItem.getMsgId(), this.imgItem);
            BindQQReport bindQQReport = BindQQReport.INSTANCE;
            BindQQReport.report(10421, startRet, 2, this.clientMsgId, StringUtil.currentTime(), NetworkUtil.getNetworkDetailType(AppInfo.getContext()), CdnTransportEngine.engineVersion, this.chatType, "");
            CdnImgPlugin.getCdnTask().runNext();
        } else if (sceneResult != null) {
            if (sceneResult.field_retCode != 0) {
                Log.e("!44@/B4Tb64lLpJ4HtB9VgvLj5rnhwUwwwYhpaO6wvchOMY=", "getThumbByCdn failed: file:%s code:%d", Long.valueOf(this.fileId), Integer.valueOf(sceneResult.field_retCode));
                this.imgItem.setStatus(5);
                // The message is written back only when it has a talker; otherwise the status
                // change stays on the in-memory object.
                if (!StringUtil.isNullOrEmpty(this.imgItem.getTalker())) {
                    ServiceCenter.getStorage().getMessageStorage().updateById(this.imgItem.getMsgId(), this.imgItem);
                }
            } else {
                File file = new File(this.filePath);
                // The rename result is ignored; the next log records whether the target file
                // exists afterwards.
                new File(this.tempFilePath).renameTo(file);
                Log.d("!44@/B4Tb64lLpJ4HtB9VgvLj5rnhwUwwwYhpaO6wvchOMY=", "getThumbByCdn finished file:%s exist:%b", Long.valueOf(this.fileId), Boolean.valueOf(file.exists()));
                this.imgItem.setStatus(6);
                PInt width = new PInt();
                PInt height = new PInt();
                // The size is read from the renamed file and returned through the PInt
                // out-parameters.
                BitmapUtil.getImageSize(this.filePath, width, height);
                this.imgItem.setThumbWidth(width.value);
                this.imgItem.setThumbHeight(height.value);
                Log.i("!44@/B4Tb64lLpJ4HtB9VgvLj5rnhwUwwwYhpaO6wvchOMY=", "thumbImg w:%d, h:%d", Integer.valueOf(width.value), Integer.valueOf(height.value));
                if (!StringUtil.isNullOrEmpty(this.imgItem.getTalker())) {
                    ServiceCenter.getStorage().getMessageStorage().updateById(this.imgItem.getMsgId(), this.imgItem);
                }
            }
            BindQQReport bindQQReport2 = BindQQReport.INSTANCE;
            // In this branch sceneResult is never null, so each ternary picks the sceneResult
            // field; the fallbacks to startRet and empty strings never apply here.
            BindQQReport.report(10421, sceneResult != null ? sceneResult.field_retCode : startRet, 2, this.clientMsgId, StringUtil.currentTime(),
                    NetworkUtil.getNetworkDetailType(AppInfo.getContext()),
                    CdnTransportEngine.engineVersion, this.chatType, sceneResult == null ? "" : sceneResult.field_transInfo, "", "", "", "", "", "",
                    "", sceneResult == null ? "" : sceneResult.report_Part2);
            // Both the failure and success paths reach this call, so each finished download hands
            // control to the next CDN task.
            CdnImgPlugin.getCdnTask().runNext();
        }
        return 0;
    }
}
