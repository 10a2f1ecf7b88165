package com.alrorex.mm.protocal;

/**
 * The response of a call as the network side holds it (RemoteReqResp.getProtoResponse).
 */
public interface BaseRespInterface {
}
