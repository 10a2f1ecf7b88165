package com.alrorex.mm.protocal.message;

import java.io.IOException;

/**
 * Two int fields: field 1 is code and field 2 is offset. Neither has a null state, so both are
 * written and counted on every call, zero included.
 */
public final class RangeInfo extends com.alrorex.mm.proto.ProtoMessage {
    public int code;
    public int offset;

    // op: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            out.bP(1, this.code);
            out.bP(2, this.offset);
            return 0;
        } else if (op == 1) {
            return (0 + b.a.a.a_2.bI(1, this.code)) + b.a.a.a_2.bI(2, this.offset);
        } else if (op == 2) {
            // Fields are not reset first, so a field absent from the data keeps its previous
            // value.
            b.a.a.a.a_2 keyValPairParser = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);

            for (int fieldNumber = keyValPairParser.blo(); fieldNumber > 0; fieldNumber = keyValPairParser.blo()) {
                if (!populateField(keyValPairParser, this, fieldNumber)) {
                    keyValPairParser.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            RangeInfo rangeInfo = (RangeInfo) args[1];
            int header = ((Integer) args[2]);
            switch (header) {
                case 1:
                    rangeInfo.code = (parser.blg());
                    return 0;
                case 2:
                    rangeInfo.offset = (parser.blg());
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
