/*
 * Encodes and decodes a pair of int fields, startIndex as number 1 and endIndex as number 2,
 * through a single dispatch method selected by op.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class IntRangeInfo
extends ProtoMessage {
    public int startIndex;
    public int endIndex;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            writer.bP(1, this.startIndex);
            writer.bP(2, this.endIndex);
            return 0;
        }
        if (op == 1) {
            // Both ints always count toward the size, even when zero, matching op 0, which writes
            // them unconditionally.
            return 0 + b.a.a.a_2.bI(1, this.startIndex) + b.a.a.a_2.bI(2, this.endIndex);
        }
        if (op == 2) {
            byte[] bytes = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.readerConfig);
            int tag = reader.blo();
            while (tag > 0) {
                if (!super.readField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
            return 0;
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            IntRangeInfo intRangeInfo = (IntRangeInfo)args[1];
            int fieldNumber = (Integer)args[2];
            switch (fieldNumber) {
                default: {
                    return -1;
                }
                case 1: {
                    intRangeInfo.startIndex = reader.blg();
                    return 0;
                }
                // For example args[2] = 2 falls out of the switch and sets endIndex, returning 0,
                // while args[2] = 5 hits default and returns -1.
                case 2: 
            }
            intRangeInfo.endIndex = reader.blg();
            return 0;
        }
        return -1;
    }
}
