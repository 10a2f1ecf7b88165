/*
 * Holds two optional strings as fields 1 and 2 and moves them to and from the proto wire form
 * through one dispatch method. A null string is left out of both the written output and the
 * computed size, so the two stay in step.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class StringPairMessage extends ProtoMessage {
    public String firstValue;
    public String secondValue;

    // op 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (this.firstValue != null) {
                out.L(1, this.firstValue);
            }
            if (this.secondValue != null) {
                out.L(2, this.secondValue);
            }
            return 0;
        } else if (op == 1) {
            int r0 = 0;
            if (this.firstValue != null) {
                r0 = 0 + b.a.a.b.b.a_2.M(1, this.firstValue);
            }
            if (this.secondValue != null) {
                return r0 + b.a.a.b.b.a_2.M(2, this.secondValue);
            }
            return r0;
        } else if (op == 2) {
            // The reader is built over the raw bytes with this message's tagHandler. A tag of zero
            // or less ends the loop, and when parseField returns false the reader's blp is called
            // before the next tag is read.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.tagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            StringPairMessage objTag = (StringPairMessage) args[1];
            // The decoded string goes to args[1], not to this. Any field number other than 1 or 2
            // returns -1 and sets nothing.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    objTag.firstValue = reader.bli();
                    return 0;
                case 2:
                    objTag.secondValue = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
