/*
 * Implements the CDN result listener for an app-message send scene. On a result it logs the error
 * pair and hands a status report to BindQQReport, then ends the scene through its end callback.
 * The report carries the scene's start time, the current time, the network type, the engine
 * version, and the transfer result's length, info and report fields. The holder and the result are
 * fixed at construction and read on each callback.
 */
package com.alrorex.mm.pluginsdk.model.app;

import com.alrorex.mm.modelcdntran.CdnTransportEngine;
import com.alrorex.mm.modelcdntran.NetworkUtil;
import com.alrorex.mm.modelcdntran.keep_SceneResult;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

final class CdnSendCallback implements CdnResultListener {
    /**
     * Gives access to the scene whose start time and end callback are used.
     */
    final CdnSceneHolder sceneHolder;
    /**
     * The transfer result whose file length, transfer info and second report part go into the
     * status report.
     */
    final keep_SceneResult sceneResult;

    CdnSendCallback(CdnSceneHolder holder, keep_SceneResult keep_sceneresult) {
        this.sceneHolder = holder;
        this.sceneResult = keep_sceneresult;
    }

    // Reports the CDN transfer result and forwards it to the scene's end callback.
    @Override
    public final void onSendResult(int errType, int errCode) {
        Log.d("!44@/B4Tb64lLpK+IBX8XDgnvpM8F9Mwt9oo/dBMbRUcE7Q=", "cdntra NetSceneSendAppMsgForCdn callback %d,%d", Integer.valueOf(errType), Integer.valueOf(errCode));
        BindQQReport bindQQReport = BindQQReport.INSTANCE;
        // The CDN error code is passed as the reported status, and seven empty strings fill the
        // slots between the transfer info and the second report part.
        BindQQReport.collectStatus(10421, errCode, 1, this.sceneHolder.scene.startTime, StringUtil.currentTime(),
                NetworkUtil.getNetworkDetailType(AppInfo.getContext()),
                CdnTransportEngine.engineVersion, this.sceneResult.field_fileLength, this.sceneResult.field_transInfo,
                "", "", "", "", "", "", "",
                this.sceneResult.report_Part2);
        // This runs after reporting, so the report is made before the scene's end handling starts;
        // errType and errCode pass through unchanged with an empty message.
        this.sceneHolder.scene.sceneEndCallback.onSceneEnd(errType, errCode, "", this.sceneHolder.scene);
    }
}
