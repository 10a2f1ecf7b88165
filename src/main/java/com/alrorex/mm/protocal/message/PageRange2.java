/*
 * Encodes, sizes and decodes two integers, interval under field 1 and step under field 2, both
 * written unconditionally. ListResponse5 builds these from its repeated field 4.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class PageRange2 extends ProtoMessage {

    public int interval;
    public int step;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 o = (b.a.a.c.a_2) args[0];
            o.bP(1, interval);
            o.bP(2, step);
        } else if (op == 1) {
            // The size is the sum of the two integer terms; both count even for zero values,
            // matching the write branch.
            ret = 0 + b.a.a.a_2.bI(1, interval);
            ret += b.a.a.a_2.bI(2, step);
        } else if (op == 2) {
            b.a.a.a.a_2 d = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int on = d.blo(); on > 0; on = d.blo()) {
                // Field numbers that readField does not accept are passed to blp instead of
                // stopping the loop.
                if (!readField(d, this, on)) d.blp();
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PageRange2 f = (PageRange2) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    f.interval = reader.blg();
                    break;
                case 2:
                    f.step = reader.blg();
                    break;
                default:
                    // -1 for any number outside 1 and 2.
                    ret = -1;
                    break;
            }
        } else ret = -1;
        return ret;
    }
}
