/*
 * Runs when a network scene ends and acts only on type-110 ThumbScene instances. It notifies the
 * queue, removes the scene's task id from runningScenes, then runs pending work or finishes the
 * queue.
 */
package com.alrorex.mm.cdnimg;

import com.alrorex.mm.netbase.NetSceneBase;

final class SceneEndTask implements Runnable {
    final ThumbSceneQueue queue;
    final NetSceneBase scene;

    SceneEndTask(ThumbSceneQueue queue, NetSceneBase scene) {
        this.queue = queue;
        this.scene = scene;
    }

    @Override
    public final void run() {
        if (this.scene.getType() == 110 && (this.scene instanceof ThumbScene)) {
            ThumbSceneQueue.onSceneFinished(this.queue);
            int taskId = ((ThumbScene) this.scene).getTaskId();
            ThumbSceneQueue.runningScenes.remove(taskId);
            if (this.queue.pendingCount > 0) {
                ThumbSceneQueue.runPending(this.queue);
            } else {
                this.queue.finish();
            }
        }
    }

    @Override
    public final String toString() {
        // Appends |onSceneEnd to the default identity string so this runnable can be told apart
        // when printed.
        return super.toString() + "|onSceneEnd";
    }
}
