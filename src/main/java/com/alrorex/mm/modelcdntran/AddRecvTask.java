/*
 * Runnable that registers a received media task with CdnTranManager: it optionally maps the media
 * id to a server id, marks the id pending, stores the task under it and then runs the queue.
 */
package com.alrorex.mm.modelcdntran;

final class AddRecvTask implements Runnable {
    final CdnTranManager manager;
    final int serverId;
    final MediaTaskInfo mediaTask;

    AddRecvTask(CdnTranManager manager, int serverId, MediaTaskInfo mediaTask) {
        this.manager = manager;
        this.serverId = serverId;
        this.mediaTask = mediaTask;
    }

    @Override
    public final void run() {
        // A serverId of -1 means there is none, so no server mapping is stored.
        if (this.serverId != -1) {
            this.manager.serverIdMap.put(this.mediaTask.field_mediaId, this.serverId);
        }
        this.manager.pendingMediaIds.add(this.mediaTask.field_mediaId);
        this.manager.taskMap.put(this.mediaTask.field_mediaId, this.mediaTask);
        this.manager.processQueue();
    }

    @Override
    public final String toString() {
        return super.toString() + "|addRecvTask";
    }
}
