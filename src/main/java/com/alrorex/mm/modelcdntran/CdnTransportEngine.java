/*
 * Wraps CdnNativeEngine. The start calls pass the task's media id and paths through and return the
 * native start code. The native callbacks become keep_ProgressInfo or keep_SceneResult objects for
 * the manager. A finished transfer adds its length to the send or receive counter under the
 * engine's monitor. A RecordTimer on the worker looper runs CdnDataFlowReporter every 60000 ms.
 */
package com.alrorex.mm.modelcdntran;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.RecordTimer;
import com.alrorex.mm.stubs.cdn.CdnNativeEngine;

/**
 * Java side of the CDN engine: starts uploads and downloads in the native engine, counts the bytes
 * moved (reported every minute by CdnDataFlowReporter) and passes results to the manager.
 */
public final class CdnTransportEngine implements CdnNativeEngine.Callback {
    public static int engineVersion = CdnNativeEngine.VERSION;
    int sendBytes = 0;
    int recvBytes = 0;
    String dataFlowId;
    private final CdnTransportCallback callback;
    private final CdnNativeEngine nativeEngine;
    private final RecordTimer dataFlowTimer;

    public CdnTransportEngine(String accountPath, CdnTranManager manager) {
        this.callback = manager;
        // DNS info lives in cdndnsinfo/ under the account path, so each account has its own.
        this.nativeEngine = new CdnNativeEngine(accountPath + "cdndnsinfo/", this);
        resetDataFlowId(this);
        this.dataFlowTimer = new RecordTimer(ServiceCenter.getWorkerHandler().getLooper(), new CdnDataFlowReporter(this), true);
        this.dataFlowTimer.startTimer(60000L);
    }

    final int startUpload(MediaTaskInfo task) {
        return this.nativeEngine.startUpload(task.field_mediaId, task.field_fullpath);
    }

    final int startDownload(MediaTaskInfo task) {
        return this.nativeEngine.startDownload(task.field_mediaId, task.field_fileId, task.field_fullpath);
    }

    final void loadDnsInfo() {
        this.nativeEngine.loadServerInfo();
    }

    /**
     * The report timer stops before the native engine is released.
     */
    public final void release() {
        this.dataFlowTimer.stopTimer();
        this.nativeEngine.release();
    }

    static void resetDataFlowCounters(CdnTransportEngine engine) {
        synchronized (engine) {
            engine.sendBytes = 0;
            engine.recvBytes = 0;
        }
    }

    static void resetDataFlowId(CdnTransportEngine engine) {
        // The id is the wall-clock time in milliseconds as a decimal string.
        engine.dataFlowId = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public final void onProgress(String mediaId, int finished, int total) {
        keep_ProgressInfo progressInfo = new keep_ProgressInfo();
        progressInfo.field_finishedLength = finished;
        progressInfo.field_toltalLength = total;
        // Progress goes out with a null result, which CdnTranManager reads as a task still
        // running.
        this.callback.onTaskFinished(mediaId, progressInfo, null);
    }

    @Override
    public final void onFinished(String mediaId, boolean send, int retCode, String fileId, int length, String transInfo) {
        keep_SceneResult sceneResult = new keep_SceneResult();
        sceneResult.field_mediaId = mediaId;
        sceneResult.field_retCode = retCode;
        sceneResult.field_fileId = fileId;
        sceneResult.field_fileLength = length;
        sceneResult.field_transInfo = transInfo;
        // Additions share the engine's lock with resetDataFlowCounters, so a reset and an addition
        // cannot interleave. A send of 2048 bytes raises sendBytes by 2048 whatever retCode is.
        synchronized (this) {
            if (send) {
                this.sendBytes += length;
            } else {
                this.recvBytes += length;
            }
        }
        this.callback.onTaskFinished(mediaId, null, sceneResult);
    }
}
