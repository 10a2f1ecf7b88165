/*
 * Holds a NetSceneBase reference and a server message id that starts at 0.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.netbase.NetSceneBase;

public final class SendMsgResult {
    public NetSceneBase sceneRef;
    public long svrMsgId = 0;
}
