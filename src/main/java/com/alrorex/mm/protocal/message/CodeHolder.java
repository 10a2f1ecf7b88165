/*
 * Encodes, sizes and decodes a message carrying one integer, code, under field number 1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class CodeHolder extends ProtoMessage {

    public int code;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            ((b.a.a.c.a_2) args[0]).bP(1, code);
        } else if (op == 1) {
            ret = 0 + b.a.a.a_2.bI(1, code);
        } else if (op == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Nothing is reset before parsing, so if field 1 is absent the object keeps whatever
            // code it already held.
            for (int field = reader.blo(); field > 0; field = reader.blo()) {
                if (!readField(reader, this, field)) reader.blp();
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            CodeHolder result = (CodeHolder) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    result.code = reader.blg();
                    break;
                default:
                    // Any field number other than 1 yields -1.
                    ret = -1;
                    break;
            }
        } else ret = -1;
        return ret;
    }
}
