/*
 * Holds one optional string key under field number 1. Writing and sizing skip it when null, and
 * parsing never fails when it is absent.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;

public final class KeyRequest extends ProtoMessage {
    public String key;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int n;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // With key null, nothing reaches writer and the size branch returns 0.
            if (this.key == null) {
                return 0;
            }
            writer.L(1, this.key);
            return 0;
        } else if (id == 1) {
            if (this.key != null) {
                return 0 + b.a.a.b.b.a_2.M(1, this.key);
            }
            return 0;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (n = reader.blo(); n > 0; n = reader.blo()) {
                if (!readField(reader, this, n)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            KeyRequest obj = (KeyRequest) args[1];
            // Only field 1 is recognized; any other number returns -1.
            switch ((Integer) args[2]) {
                case 1:
                    obj.key = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
