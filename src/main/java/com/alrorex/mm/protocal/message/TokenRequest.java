/*
 * Wraps one optional token string as field 1; with a null token nothing is written and the size is
 * zero. Parsing reads field numbers until one is zero or below and makes no check for a missing
 * token.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class TokenRequest extends com.alrorex.mm.proto.ProtoMessage {
    public String token;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int dispatchKey, Object... argsKey) throws IOException {
        // ret stays 0 when token is null, so the size branch reports an empty message.
        int ret = 0;
        if (dispatchKey == 0) {
            b.a.a.c.a_2 outStream = (b.a.a.c.a_2) argsKey[0];
            if (this.token != null) {
                outStream.L(1, this.token);
            }
            return 0;
        } else if (dispatchKey == 1) {
            if (this.token != null) {
                ret = 0 + b.a.a.b.b.a_2.M(1, this.token);
            }
            return ret;
        } else if (dispatchKey == 2) {
            byte[] data = (byte[]) argsKey[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            // Field numbers that populateField rejects are handed to reader.blp() instead of being
            // stored in token.
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!populateField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (dispatchKey == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) argsKey[0];
            TokenRequest tokenRequest = (TokenRequest) argsKey[1];
            int intValue = ((Integer) argsKey[2]).intValue();
            // Only field 1 is recognized; any other number returns -1.
            switch (intValue) {
                case 1:
                    tokenRequest.token = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
