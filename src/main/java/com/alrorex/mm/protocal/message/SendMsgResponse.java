package com.alrorex.mm.protocal.message;

import java.io.IOException;

/**
 * The answer to a sent chat message: the id the server gave it, msgSvrId (1).
 */
public final class SendMsgResponse extends com.alrorex.mm.proto.ProtoMessage {
    public int msgSvrId;

    // op 0 writes the field, 1 computes the serialized size, 2 parses bytes (base), 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            ((b.a.a.c.a_2) args[0]).bP(1, msgSvrId);
            return 0;
        }
        if (op == 1) {
            return b.a.a.a_2.bI(1, msgSvrId);
        }
        if (op == 3) {
            if ((Integer) args[2] != 1) {
                return -1;
            }
            ((SendMsgResponse) args[1]).msgSvrId = ((b.a.a.a.a_2) args[0]).blg();
            return 0;
        }
        return super.dispatch(op, args);
    }
}
