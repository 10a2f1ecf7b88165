/*
 * Encodes and decodes four int fields, startTime, endTime, pageIndex and pageSize, as fields 1 to
 * 4. Each one is written on every call, so zero values are still encoded, and the size branch adds
 * one term per field in the same order. Parsing has no required fields and leaves any field the
 * bytes omit at its previous value.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ProfileRangeRequest extends ProtoMessage {
    public int startTime;
    public int endTime;
    public int pageIndex;
    public int pageSize;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int method, Object... parameters) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) parameters[0];
            // Written in field order 1 to 4, with no null checks because the fields are
            // primitives; the size branch must stay in step with this list.
            writer.writeInt(1, this.startTime);
            writer.writeInt(2, this.endTime);
            writer.writeInt(3, this.pageIndex);
            writer.writeInt(4, this.pageSize);
            return 0;
        } else if (method == 1) {
            // Sums one term per field with no conditions, so the result depends only on the four
            // values.
            return (((0 + b.a.a.a_2.bI(1, this.startTime)) + b.a.a.a_2.bI(2, this.endTime)) + b.a.a.a_2.bI(3, this.pageIndex)) + b.a.a.a_2.bI(4, this.pageSize);
        } else if (method == 2) {
            b.a.a.a.a_2 localUnpacker = new b.a.a.a.a_2((byte[]) parameters[0], this.unknownTagHandler);
            int fieldNumber = localUnpacker.nextField();
            while (fieldNumber > 0) {
                if (!parseField(localUnpacker, this, fieldNumber)) {
                    localUnpacker.skipField();
                }
                fieldNumber = localUnpacker.nextField();
            }
            // Always succeeds once the loop ends, since none of the four ints is checked.
            return 0;
        } else if (method == 3) {
            b.a.a.a.a_2 localUnpacker2 = (b.a.a.a.a_2) parameters[0];
            ProfileRangeRequest msg = (ProfileRangeRequest) parameters[1];
            switch (((Integer) parameters[2]).intValue()) {
                case 1:
                    msg.startTime = localUnpacker2.readInt();
                    return 0;
                case 2:
                    msg.endTime = localUnpacker2.readInt();
                    return 0;
                case 3:
                    msg.pageIndex = localUnpacker2.readInt();
                    return 0;
                case 4:
                    msg.pageSize = localUnpacker2.readInt();
                    return 0;
                default:
                    // Field numbers outside 1 to 4 return -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
