/*
 * Encodes, sizes and decodes a record of two integers and four optional values: a ByteArrayField
 * payload and three strings. The integers startTime and endTime are always emitted under numbers 1
 * and 2. payload, traceId, tag and item appear under 3 to 6 only when non-null, and the size
 * branch applies the same null checks so the two branches stay in step. Decoding stores each known
 * field by number and leaves absent ones untouched.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class DetailItem extends ProtoMessage {

    public int startTime;
    public int endTime;
    public ByteArrayField payload;
    public String traceId;
    public String tag;
    public String item;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 n = (b.a.a.c.a_2) args[0];
            // Fields go out in ascending number order, matching the order of the size sum below.
            n.bP(1, startTime);
            n.bP(2, endTime);
            if (payload != null) n.c(3, payload);
            if (traceId != null) n.L(4, traceId);
            if (tag != null) n.L(5, tag);
            if (item != null) n.L(6, item);
        } else if (op == 1) {
            ret = 0 + b.a.a.a_2.bI(1, startTime);
            ret += b.a.a.a_2.bI(2, endTime);
            // payload is sized with b.a.a.a_2.a while the strings use M from another class; each
            // term must match its write call above.
            if (payload != null) ret += b.a.a.a_2.a(3, payload);
            if (traceId != null) ret += b.a.a.b.b.a_2.M(4, traceId);
            if (tag != null) ret += b.a.a.b.b.a_2.M(5, tag);
            if (item != null) ret += b.a.a.b.b.a_2.M(6, item);
        } else if (op == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int u = reader.blo(); u > 0; u = reader.blo()) {
                // Unknown numbers make readField return false, and blp then passes over them.
                if (!readField(reader, this, u)) reader.blp();
            }
        } else if (op == 3) {
            b.a.a.a.a_2 d = (b.a.a.a.a_2) args[0];
            DetailItem x = (DetailItem) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    x.startTime = d.blg();
                    break;
                case 2:
                    x.endTime = d.blg();
                    break;
                case 3:
                    // The payload is replaced by what bln returns, not merged with an earlier
                    // value.
                    x.payload = d.bln();
                    break;
                case 4:
                    x.traceId = d.bli();
                    break;
                case 5:
                    x.tag = d.bli();
                    break;
                case 6:
                    x.item = d.bli();
                    break;
                default:
                    // Any number outside 1 to 6 returns -1.
                    ret = -1;
                    break;
            }
        } else ret = -1;
        return ret;
    }
}
