/*
 * Adapts the event bus to scene ends: handle unpacks a NetSceneResponseEvent's data and calls
 * onSceneEnd with its error fields and scene. Other tasks are ignored.
 */
package com.alrorex.mm.pluginsdk.scene;

import com.alrorex.mm.event.NetSceneResponseEvent;
import com.alrorex.mm.event.NetSceneResponse;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

/**
 * Handler for "NetSceneResponse": hands the ended scene's task and its error codes to onSceneEnd.
 */
public abstract class SceneEndListener extends PriorityHandler {
    public SceneEndListener(int priority) {
        super(priority);
    }

    public abstract void onSceneEnd(int errType, int errCode, String errMsg, Task task);

    @Override
    public boolean handle(Task task) {
        if (task instanceof NetSceneResponseEvent) {
            NetSceneResponse data = ((NetSceneResponseEvent) task).data;
            onSceneEnd(data.errType, data.errCode, data.errorMsg, data.netScene);
        }
        // Always false, so the event is left for the other handlers.
        return false;
    }
}
