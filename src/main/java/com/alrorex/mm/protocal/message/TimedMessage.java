/*
 * Encodes and decodes a long count as field 1, an optional string timestamp as field 2 and an int
 * content as field 3. The long count goes through j, h and blm, while the int field uses bP, bI
 * and blg. Changing a field's type therefore means changing it in all three branches.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TimedMessage extends ProtoMessage {
    public long count;
    public int content;
    public String timestamp;

    // opType: 0 = write fields, 1 = compute size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int result = -1;
        b.a.a.c.a_2 writer;
        if (opType == 0) {
            writer = (b.a.a.c.a_2) args[0];
            writer.j(1, this.count);
            if (this.timestamp != null) {
                writer.L(2, this.timestamp);
            }
            writer.bP(3, this.content);
            return 0;
        } else if (opType == 1) {
            // Example: with timestamp null the size is h(1, count) + bI(3, content), which matches
            // a write that skips field 2.
            result = b.a.a.a_2.h(1, this.count) + 0;
            if (this.timestamp != null) {
                result += b.a.a.b.b.a_2.M(2, this.timestamp);
            }
            return result + b.a.a.a_2.bI(3, this.content);
        } else if (opType == 2) {
            // Nothing is cleared first, so fields missing from the input keep their previous
            // values.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            while (true) {
                int tag = reader.blo();
                if (tag <= 0) {
                    return 0;
                }
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (opType != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TimedMessage timedMessage = (TimedMessage) args[1];
            // The Integer in args[2] selects the field. Numbers other than 1 to 3 return -1 and
            // leave the message unchanged.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    timedMessage.count = reader.blm();
                    return 0;
                case 2:
                    timedMessage.timestamp = reader.bli();
                    return 0;
                case 3:
                    timedMessage.content = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
