/*
 * Encodes, sizes and decodes a message holding one long, timestamp, as field 1, with no
 * required-field check. The field is written on every call, including when it is 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import com.alrorex.mm.proto.ProtoMessage;

public final class TimestampResult extends ProtoMessage {
    public long timestamp;


    // operation 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            ((b.a.a.c.a_2) args[0]).j(1, this.timestamp);
            return 0;
        } else if (i == 1) {
            // The size is the single term for field 1, since nothing else is ever written.
            return b.a.a.a_2.h(1, this.timestamp) + 0;
        } else {
            if (i == 2) {
                byte[] data = (byte[]) args[0];
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
                // A tag of 0 or below ends the loop, and tags that parseField does not handle go
                // to blp.
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!parseField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                return 0;
            } else if (i != 3) {
                return -1;
            } else {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
                TimestampResult timestampResult = (TimestampResult) args[1];
                int intValue = ((Integer) args[2]).intValue();
                // Only field number 1 assigns timestamp; any other number returns -1.
                switch (intValue) {
                    case 1:
                        timestampResult.timestamp = reader.blm();
                        return 0;
                    default:
                        return -1;
                }
            }
        }
    }
}
