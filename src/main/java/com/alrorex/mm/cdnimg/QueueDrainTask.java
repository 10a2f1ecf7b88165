/*
 * Advances the thumbnail scene queue when a task ends. It polls the next queued ThumbScene, hands
 * it to the network scene queue and keeps isRunning true, or clears isRunning when the queue is
 * empty.
 */
package com.alrorex.mm.cdnimg;

import com.alrorex.mm.model.ServiceCenter;

final class QueueDrainTask implements TaskListener {
    final ThumbSceneQueue queue;

    QueueDrainTask(ThumbSceneQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void onTaskEnd() {
        if (this.queue.sceneQueue.size() > 0) {
            ThumbScene thumbScene = this.queue.sceneQueue.poll();
            ServiceCenter.getNetSceneQueue().doScene(thumbScene);
            this.queue.isRunning = true;
            return;
        }
        this.queue.isRunning = false;
    }
}
