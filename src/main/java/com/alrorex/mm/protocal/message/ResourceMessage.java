/*
 * Encodes and decodes an int id, an optional string value and an int resourceId as fields 1, 2 and
 * 3. EntryListMessage builds one of these for each item in its entries list. There are no nested
 * messages, so the single-field branch reads each value straight from the reader.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ResourceMessage extends ProtoMessage {
    public int resourceId;
    public int id;
    public String value;

    // opType: 0 = write fields, 1 = compute size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int result = -1;
        int tag;
        ResourceMessage resourceMessage;
        if (opType == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.bP(1, this.id);
            if (this.value != null) {
                writer.L(2, this.value);
            }
            writer.bP(3, this.resourceId);
            return 0;
        } else if (opType == 1) {
            // bI is added for both ints unconditionally and M for value only when it is non-null,
            // matching the write branch. For example, with value null the total is bI(1, id) plus
            // bI(3, resourceId).
            result = b.a.a.a_2.bI(1, this.id) + 0;
            if (this.value != null) {
                result += b.a.a.b.b.a_2.M(2, this.value);
            }
            return result + b.a.a.a_2.bI(3, this.resourceId);
        } else if (opType == 2) {
            // Fields are not reset first, so each one missing from the bytes keeps its earlier
            // value. The loop ends when blo() yields zero or less.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            while (true) {
                tag = reader.blo();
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
            resourceMessage = (ResourceMessage) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    resourceMessage.id = reader.blg();
                    return 0;
                case 2:
                    resourceMessage.value = reader.bli();
                    return 0;
                case 3:
                    resourceMessage.resourceId = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
