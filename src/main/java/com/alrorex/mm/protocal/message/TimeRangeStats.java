/*
 * Serializes and parses five int fields: startTime 1, endTime 2, count 3, offset 4, limit 5. Being
 * primitives, all five are written and counted on every call, so even an all-zero object makes all
 * five writeInt calls. Parsing has no required check and returns 0 when its loop ends.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import com.alrorex.mm.proto.ProtoMessage;

public final class TimeRangeStats extends ProtoMessage {
    public int count;
    public int endTime;
    public int limit;
    public int offset;
    public int startTime;

    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int i = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.writeInt(1, startTime);
            writer.writeInt(2, endTime);
            writer.writeInt(3, count);
            writer.writeInt(4, offset);
            writer.writeInt(5, limit);
            return 0;
        } else if (opCode == 1) {
            // Always the sum of five terms in field order; the leading i and trailing zero add
            // nothing.
            return ((((((i + b.a.a.a_2.bI(1, startTime)) + b.a.a.a_2.bI(2, endTime)) + b.a.a.a_2.bI(3, count)) + b.a.a.a_2.bI(4, offset)) + b.a.a.a_2.bI(5, limit)) + 0);
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            TimeRangeStats timeRangeStats = this;
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            // Fields not present in the data keep their prior values; on a fresh object that is
            // zero.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!timeRangeStats.readField(reader, timeRangeStats, fieldNumber)) {
                    reader.blp();
                }
            }
            i = 0;
            return i;
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TimeRangeStats target = (TimeRangeStats) args[1];
            // Each known field number overwrites one int on the target; others return -1.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    target.startTime = reader.readInt();
                    return 0;
                case 2:
                    target.endTime = reader.readInt();
                    return 0;
                case 3:
                    target.count = reader.readInt();
                    return 0;
                case 4:
                    target.offset = reader.readInt();
                    return 0;
                case 5:
                    target.limit = reader.readInt();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
