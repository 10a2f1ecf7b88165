package com.alrorex.mm.protocal;

/**
 * The request of a call as the network side holds it (RemoteReqResp.getProtoRequest).
 */
public interface BaseReqInterface {
}
