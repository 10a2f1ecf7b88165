/*
 * Runnable that registers a sent media task with CdnTranManager under its media id and then runs
 * the queue; it works like AddRecvTask but has no server id.
 */
package com.alrorex.mm.modelcdntran;

final class AddSendTask implements Runnable {
    final CdnTranManager manager;
    final MediaTaskInfo mediaTask;

    AddSendTask(CdnTranManager manager, MediaTaskInfo mediaTask) {
        this.manager = manager;
        this.mediaTask = mediaTask;
    }

    @Override
    public final void run() {
        this.manager.pendingMediaIds.add(this.mediaTask.field_mediaId);
        this.manager.taskMap.put(this.mediaTask.field_mediaId, this.mediaTask);
        // Called last, once both collections hold this media id.
        this.manager.processQueue();
    }

    @Override
    public final String toString() {
        return super.toString() + "|addSendTask";
    }
}
