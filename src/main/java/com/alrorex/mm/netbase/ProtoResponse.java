package com.alrorex.mm.netbase;

import com.alrorex.mm.protocal.BaseRespInterface;

/**
 * The response message of a call with its scene type, as the network side holds it.
 */
final class ProtoResponse implements BaseRespInterface {
    final Object message;
    final int type;

    ProtoResponse(Object message, int type) {
        this.message = message;
        this.type = type;
    }
}
