package com.alrorex.mm.protocal;

/**
 * The response a scene gets back from the network (NetScene.getResponse).
 */
public interface ProtocolResponse {
}
