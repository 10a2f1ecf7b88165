package com.alrorex.mm.netbase;

import com.alrorex.mm.protocal.BaseReqInterface;

/**
 * The request message of a call with its scene type, as the network side holds it.
 */
final class ProtoRequest implements BaseReqInterface {
    final Object message;
    final int type;

    ProtoRequest(Object message, int type) {
        this.message = message;
        this.type = type;
    }
}
