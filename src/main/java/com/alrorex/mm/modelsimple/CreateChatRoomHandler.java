package com.alrorex.mm.modelsimple;

import com.alrorex.mm.event.NetSceneCreateChatRoomEvent;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

/**
 * Takes the "NetSceneCreateChatRoom" events: asks the server for the room (NetSceneCreateChatRoom
 * answers the event); a request that cannot be sent is answered at once with errType 3.
 */
public final class CreateChatRoomHandler extends PriorityHandler {
    public CreateChatRoomHandler() {
        super(0);
    }

    @Override
    public boolean handle(Task task) {
        if (task instanceof NetSceneCreateChatRoomEvent) {
            NetSceneCreateChatRoom scene = new NetSceneCreateChatRoom((NetSceneCreateChatRoomEvent) task);
            if (!ServiceCenter.getNetSceneQueue().doScene(scene)) {
                scene.answer(3, -1, "doScene failed");
            }
        }
        return false;
    }
}
