/*
 * Holds two int fields, numbered 1 and 2, handled through dispatch: operation 0 writes both,
 * operation 1 sums their sizes, operation 2 parses a byte array, and operation 3 decodes one field
 * by number into the object in vars[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class CounterPair2 extends ProtoMessage {
    public int first;
    public int second;

    @Override
    protected final int dispatch(int op, Object... vars) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) vars[0];
            writer.bP(1, this.first);
            writer.bP(2, this.second);
            return 0;
        }
        if (op == 1) {
            // Both fields are counted unconditionally, matching operation 0, which passes zeros to
            // the writer as well.
            return b.a.a.a_2.bI(1, this.first) + 0 + b.a.a.a_2.bI(2, this.second);
        }
        if (op == 2) {
            byte[] data = (byte[]) vars[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            // Neither field is reset before parsing, so a value absent from the data keeps what
            // the object held before.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) vars[0];
            CounterPair2 counterPair2 = (CounterPair2) vars[1];
            int intValue = ((Integer) vars[2]).intValue();
            switch (intValue) {
                case 1:
                    counterPair2.first = reader.blg();
                    return 0;
                case 2:
                    counterPair2.second = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        }
        return -1;
    }

}
