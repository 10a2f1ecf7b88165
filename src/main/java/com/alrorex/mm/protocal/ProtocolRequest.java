package com.alrorex.mm.protocal;

/**
 * The request a scene hands to the network (NetScene.getRequest).
 */
public interface ProtocolRequest {
}
