package com.alrorex.mm.cdnimg;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netscene.SendMessageScene;
import com.alrorex.mm.netbase.NetSceneCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Runs image uploads (scene 110) one at a time. A scene's end drains the next (QueueDrainTask);
 * the scene-end notice (SceneEndTask) counts it done and lets the queue finish once nothing is
 * pending.
 */
public final class ThumbSceneQueue implements NetSceneCallback {
    /** Started scenes by task id. */
    static final HashMap<Integer, ThumbScene> runningScenes = new HashMap<Integer, ThumbScene>();
    final LinkedList<ThumbScene> sceneQueue = new LinkedList<ThumbScene>();
    /** Scenes added and not yet ended. */
    int pendingCount = 0;
    boolean isRunning = false;
    private final TaskListener drain = new QueueDrainTask(this);
    private boolean listening = false;

    final synchronized void add(ThumbScene scene) {
        scene.sceneQueue = this;
        scene.listener = this.drain;
        if (!this.listening) {
            ServiceCenter.getNetSceneQueue().addSceneEndListener(110, this);
            this.listening = true;
        }
        this.sceneQueue.add(scene);
        runningScenes.put(scene.getTaskId(), scene);
        this.pendingCount++;
        runPending(this);
    }

    /** Starts the next scene unless one is running. */
    static void runPending(ThumbSceneQueue queue) {
        if (!queue.isRunning) {
            queue.drain.onTaskEnd();
        }
    }

    static void onSceneFinished(ThumbSceneQueue queue) {
        queue.pendingCount--;
    }

    /** Drops a scene that has not started yet. */
    static void removeTask(int taskId) {
        ThumbScene scene = runningScenes.get(taskId);
        if (scene != null && scene.sceneQueue != null) {
            synchronized (scene.sceneQueue) {
                for (Iterator<ThumbScene> it = scene.sceneQueue.sceneQueue.iterator(); it.hasNext();) {
                    if (it.next().getTaskId() == taskId) {
                        it.remove();
                    }
                }
            }
        }
    }

    static void cancelTask(int taskId) {
        runningScenes.remove(taskId);
    }

    /** Upload progress of a scene: kept in its image row. */
    final void dispatchResult(int finished, int total, ThumbScene scene) {
        scene.task.getInfo().offset = finished;
        scene.task.getInfo().totalLen = total;
        CdnImgPlugin.getCdnTask().update(scene.task.getInfo());
    }

    final synchronized void finish() {
        this.isRunning = false;
        if (this.listening) {
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(110, this);
            this.listening = false;
        }
    }

    final synchronized void stop() {
        this.sceneQueue.clear();
        this.pendingCount = 0;
        finish();
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // a failed upload leaves its message failed (status 5), and tells of it; a good one is sent on
        if ((errType != 0 || errCode != 0) && scene instanceof ThumbScene) {
            SendMessageScene.markFailed(((ThumbScene) scene).message);
        }
        ServiceCenter.getWorkerHandler().post(new SceneEndTask(this, scene));
    }
}
