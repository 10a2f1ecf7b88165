/*
 * Encodes and decodes a time range made of two long values at tags 1 and 2 and an int at tag 3,
 * with no required fields. The long tags use their own helpers, writer.j to write, h to size and
 * reader.blm to read, while the int uses the bP, bI and blg helpers shared with the other
 * messages.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TimeRange extends ProtoMessage {
    public long beginTime; 

    public long endTime; 

    public int timeZone; 

    // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.j(1, this.beginTime);
            writer.j(2, this.endTime);
            writer.bP(3, this.timeZone);
            return 0;
        } else if (i == 1) {
            // Sums the three per-tag sizes, nested outward from tag 1; all three are always
            // counted because op 0 always writes them.
            return b.a.a.a_2.bI(3, this.timeZone) + (b.a.a.a_2.h(2, this.endTime) + (b.a.a.a_2.h(1, this.beginTime) + 0));
        } else {
            if (i == 2) {
                byte[] data = (byte[]) args[0];
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
                // Reads tags until one is not positive; each tag that readField does not accept
                // goes to reader.blp().
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!readField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                return 0;
            } else if (i != 3) {
                return -1;
            } else {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
                TimeRange TimeRange = (TimeRange) args[1];
                switch (((Integer) args[2]).intValue()) {
                    case 1:
                        TimeRange.beginTime = reader.blm();
                        return 0;
                    case 2:
                        TimeRange.endTime = reader.blm();
                        return 0;
                    case 3:
                        TimeRange.timeZone = reader.blg();
                        return 0;
                    // Returns -1 for any tag other than 1, 2 or 3.
                    default:
                        return -1;
                }
            }
        }
    }
}
