/*
 * Queues CDN uploads and downloads by media id and hands them to the transport engine.
 * processQueue starts each pending id and drops any the engine refuses. Engine results reach
 * onTaskFinished, which moves to the worker thread and forwards them to the task's listener. A
 * final result also removes the task and runs SceneEndTask. The three collections are
 * package-visible and the add helpers get this manager.
 */
package com.alrorex.mm.modelcdntran;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.sdk.platformtools.Log;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The CDN task queue. Tasks are added and started on the worker thread; the engine's results come
 * back through CdnTransportCallback and go to each task's listener, and a finished task lets the
 * queue move on.
 */
public final class CdnTranManager implements CdnTransportCallback {
    private static final String TAG = "CdnTranManager";
    /**
     * Media ids waiting to start, taken from the front by processQueue.
     */
    final LinkedList<String> pendingMediaIds = new LinkedList<String>();
    final HashMap<String, MediaTaskInfo> taskMap = new HashMap<String, MediaTaskInfo>();
    /**
     * Server id per media id; removed together with the task's entry when it ends or is refused.
     */
    final HashMap<String, Integer> serverIdMap = new HashMap<String, Integer>();
    private final NetworkChangeListener networkListener = new NetworkChangeListener(this);

    public CdnTranManager() {
        // Registered here and removed in release.
        NetManager.getDispatcher().addNetworkChangeListener(this.networkListener);
    }

    public final boolean addSendTask(MediaTaskInfo task) {
        task.field_isSend = true;
        // Returns whether the post to the worker was queued, not whether the upload started; a
        // refused start reaches the listener later.
        return ServiceCenter.getWorkerHandler().post(new AddSendTask(this, task));
    }

    /**
     * serverId -1 when the message has no server id yet.
     */
    public final boolean addRecvTask(MediaTaskInfo task, int serverId) {
        task.field_isSend = false;
        return ServiceCenter.getWorkerHandler().post(new AddRecvTask(this, serverId, task));
    }

    /**
     * Starts every pending task; one that the engine refuses is dropped and its listener gets the
     * start code.
     */
    final void processQueue() {
        while (!this.pendingMediaIds.isEmpty()) {
            String mediaId = this.pendingMediaIds.removeFirst();
            MediaTaskInfo task = this.taskMap.get(mediaId);
            // Ids whose task is no longer in the map are skipped.
            if (task == null) {
                continue;
            }
            CdnTransportEngine engine = CdnTransportManager.getTransportEngine();
            int ret = task.field_isSend ? engine.startUpload(task) : engine.startDownload(task);
            Log.i(TAG, "cdntra start mediaId:%s send:%b ret:%d", mediaId, Boolean.valueOf(task.field_isSend), Integer.valueOf(ret));
            // A nonzero start code means the engine did not take the task. It leaves both maps,
            // and the listener gets that code with null progress and result, which CdnMessageSend
            // treats as a failed upload.
            if (ret != 0) {
                this.taskMap.remove(mediaId);
                this.serverIdMap.remove(mediaId);
                if (task.listener != null) {
                    task.listener.onTaskProgress(mediaId, ret, null, null);
                }
            }
        }
    }

    final void updateDnsInfo() {
        CdnTransportManager.getTransportEngine().loadDnsInfo();
    }

    final void release() {
        NetManager.getDispatcher().removeNetworkChangeListener(this.networkListener);
        this.pendingMediaIds.clear();
        this.taskMap.clear();
        this.serverIdMap.clear();
    }

    @Override
    public final int onTaskFinished(final String mediaId, final keep_ProgressInfo progressInfo, final keep_SceneResult sceneResult) {
        // Handling moves to the worker thread, where tasks are added and started, so the maps are
        // changed there.
        ServiceCenter.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                // A null result is a progress report and the task stays mapped. A non-null result
                // is the end: the task and its server id are removed before the listener runs, and
                // SceneEndTask runs after it.
                MediaTaskInfo task = sceneResult != null ? taskMap.remove(mediaId) : taskMap.get(mediaId);
                if (sceneResult != null) {
                    serverIdMap.remove(mediaId);
                }
                if (task != null && task.listener != null) {
                    task.listener.onTaskProgress(mediaId, 0, progressInfo, sceneResult);
                }
                if (sceneResult != null) {
                    new SceneEndTask(CdnTranManager.this).run();
                }
            }
        });
        return 0;
    }

    @Override
    public final void onDataReceived(String mediaId, ByteArrayOutputStream stream) {
        // Unlike onTaskFinished, this and transformData run on the calling thread and read taskMap
        // without posting.
        MediaTaskInfo task = this.taskMap.get(mediaId);
        if (task != null && task.listener != null) {
            task.listener.writeResponse(mediaId, stream);
        }
    }

    @Override
    public final byte[] transformData(String mediaId, byte[] data) {
        MediaTaskInfo task = this.taskMap.get(mediaId);
        // Null when the task or its listener is missing.
        return task != null && task.listener != null ? task.listener.processRawData(mediaId, data) : null;
    }
}
