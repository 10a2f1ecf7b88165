/*
 * Handles sync-request tasks by queueing a network sync scene once it has checked the scene queue,
 * account readiness and account lock. It returns true only when the scene reaches the queue
 * without an exception, and every other path logs and returns false.
 */
package com.alrorex.mm.app;

import com.alrorex.mm.event.GCMDoSyncOperation;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sync.NetSceneSync;

final class SyncEventListener extends PriorityHandler {
    final WorkerProfile profile;

    SyncEventListener(WorkerProfile workerProfile) {
        super(0);
        this.profile = workerProfile;
    }

    @Override
    public final boolean handle(Task task) {
        boolean z = false;
        if (ServiceCenter.getNetSceneQueue() == null) {
            Log.i("!32@/B4Tb64lLpKJUHFjVVLDtjoRkfkHVaSq", "MMCore.getNetSceneQueue() is null.");
        } else if (ServiceCenter.isAccountReady() && !ServiceCenter.isAccountLocked()) {
            if (task == null) {
                Log.e("!32@/B4Tb64lLpKJUHFjVVLDtjoRkfkHVaSq", "GCMDoSyncEvent IListener:event is null.");
            } else if (task instanceof GCMDoSyncOperation) {
                GCMDoSyncOperation gCMDoSyncOperation = (GCMDoSyncOperation) task;
                Log.i("!32@/B4Tb64lLpKJUHFjVVLDtjoRkfkHVaSq", "tryDoSync()....");
                try {
                    // The sync type comes from the task's syncData, and any exception while
                    // building or queueing the scene is caught, so z stays false.
                    ServiceCenter.getNetSceneQueue().doScene(new NetSceneSync(gCMDoSyncOperation.syncData.type));
                    z = true;
                } catch (Exception e) {
                    Log.e("!32@/B4Tb64lLpKJUHFjVVLDtjoRkfkHVaSq", e.toString());
                }
            } else {
                Log.e("!32@/B4Tb64lLpKJUHFjVVLDtjoRkfkHVaSq", "GCMDoSyncEvent IListener:event is not a instance of GCMDoSyncEvent.");
            }
        }
        return z;
    }
}
