/*
 * Holds two integers, resultType and errorCode, and converts them to and from bytes through an
 * op-coded dispatch. Op 0 writes them and op 1 sizes them, both using tag 1 for resultType and tag
 * 2 for errorCode. Op 2 walks the tags of a byte array, and op 3 stores one decoded integer for a
 * given tag.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class ResultCode2 extends ProtoMessage {
    public int errorCode;
    public int resultType;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field by tag
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The tags follow this write order, not the order the fields are declared in; both
            // values are written even when they are zero.
            writer.bP(1, this.resultType);
            writer.bP(2, this.errorCode);
            return 0;
        } else if (op == 1) {
            return b.a.a.a_2.bI(1, this.resultType) + 0 + b.a.a.a_2.bI(2, this.errorCode);
        } else {
            if (op == 2) {
                // Nothing is reset before parsing, so a field whose tag is missing keeps its
                // previous value.
                b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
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
                ResultCode2 resultCode2 = (ResultCode2) args[1];
                switch (((Integer) args[2]).intValue()) {
                    case 1:
                        resultCode2.resultType = reader.blg();
                        return 0;
                    case 2:
                        resultCode2.errorCode = reader.blg();
                        return 0;
                    default:
                        return -1;
                }
            }
        }
    }
}
