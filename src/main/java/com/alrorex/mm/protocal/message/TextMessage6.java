/*
 * Wraps a single optional string as field 1 and writes, sizes, parses or reads it through dispatch
 * on an integer code. A null text writes nothing and gives size 0, and parsing requires nothing,
 * so input without field 1 leaves text unchanged.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TextMessage6 extends ProtoMessage {
    /**
     * Null means absent; an empty string is non-null and is still written as field 1.
     */
    public String text;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        int size = 0;
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.text != null) {
                output.writeString(1, this.text);
            }
            return 0;
        } else if (method == 1) {
            if (this.text != null) {
                // Counted only under the same null check as the write, so both branches agree on
                // whether field 1 appears.
                size = b.a.a.b.b.a_2.M(1, this.text) + 0;
            }
            return size;
        } else if (method == 2) {
            b.a.a.a.a_2 localInput = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = localInput.nextFieldNumber(); tag > 0; tag = localInput.nextFieldNumber()) {
                if (!parseField(localInput, this, tag)) {
                    localInput.blp();
                }
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localInput2 = (b.a.a.a.a_2) args[0];
            TextMessage6 localHeader = (TextMessage6) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    localHeader.text = localInput2.readString();
                    return 0;
                default:
                    // Any field number other than 1 returns -1.
                    return -1;
            }
        }
    }
}
