/*
 * Holds four ints, a string and a long timestamp as fields 1 to 6, none required, and converts
 * them through dispatch by op number: op 0 writes fields 1 to 6, op 1 sums their sizes, op 2
 * parses a byte array and op 3 stores one read field. The timestamp goes through its own calls,
 * separate from the int fields, in all three of write, size and read. Other ops return -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TimestampedRecord extends ProtoMessage {
    public int count;
    public int offset;
    /**
     * The only long field, field 6; the write, size and read branches each use a separate call for
     * it, and those three must stay matched.
     */
    public long timestamp;
    public String title;
    public int version;
    public int flags;
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field into the given message
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int result = -1;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.writeInt(1, this.version);
            writer.writeInt(2, this.count);
            writer.writeInt(3, this.flags);
            if (this.title != null) {
                writer.writeString(4, this.title);
            }
            writer.writeInt(5, this.offset);
            // Written after the ints and title so that fields go out in number order 1 to 6.
            writer.j(6, this.timestamp);
            result = 0;
        } else if (op == 1) {
            // Only title is conditional: with title null the result is the terms for fields 1, 2,
            // 3, 5 and 6.
            int size = ((b.a.a.a_2.bI(1, this.version) + 0) + b.a.a.a_2.bI(2, this.count)) + b.a.a.a_2.bI(3, this.flags);
            if (this.title != null) {
                size += b.a.a.b.b.a_2.M(4, this.title);
            }
            result = (size + b.a.a.a_2.bI(5, this.offset)) + b.a.a.a_2.h(6, this.timestamp);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                // Unknown field numbers are skipped rather than ending the parse.
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            result = 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TimestampedRecord timestampedRecord = (TimestampedRecord) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    timestampedRecord.version = reader.readInt();
                    break;
                case 2:
                    timestampedRecord.count = reader.readInt();
                    break;
                case 3:
                    timestampedRecord.flags = reader.readInt();
                    break;
                case 4:
                    timestampedRecord.title = reader.readString();
                    break;
                case 5:
                    timestampedRecord.offset = reader.readInt();
                    break;
                case 6:
                    // Read with its own call, matching the separate write and size calls used for
                    // the long timestamp.
                    timestampedRecord.timestamp = reader.blm();
                    break;
                default:
                    // An unknown field number returns -1 straight away, bypassing result = 0.
                    result = -1;
                    return result;
            }
            result = 0;
        }
        return result;
    }
}
