/*
 * Encodes and decodes a message with a single int, count, as field 1. It dispatches on an integer
 * mode like the other message types.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import com.alrorex.mm.proto.ProtoMessage;

public final class CountResponse extends ProtoMessage {
    public int count;

    // 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        // Count is written even when 0, since an int has no absent state.
        if (i == 0) {
            ((b.a.a.c.a_2) args[0]).writeInt(1, this.count);
            return 0;
        } else if (i == 1) {
            // The size is the single term for field 1, so it matches write mode exactly.
            return b.a.a.a_2.bI(1, this.count) + 0;
        } else {
            if (i == 2) {
                // Tags that parseField does not accept are skipped, and the loop ends on a
                // non-positive field number.
                b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
                for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                    if (!parseField(reader, this, field)) {
                        reader.skipField();
                    }
                }
                return 0;
            } else if (i != 3) {
                return -1;
            } else {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
                CountResponse countResponse = (CountResponse) args[1];
                // Only field 1 is handled; any other number returns -1.
                switch (((Integer) args[2]).intValue()) {
                    case 1:
                        countResponse.count = reader.readInt();
                        return 0;
                    default:
                        return -1;
                }
            }
        }
    }
}
