/*
 * Writes, sizes and parses two ints, pageIndex under tag 1 and pageSize under tag 2, through one
 * dispatch method keyed by an operation code: 0 writes, 1 sizes, 2 parses bytes and 3 decodes one
 * field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * Pair of integer counters.
 */
public final class CounterPair extends ProtoMessage {
    public int pageIndex;
    public int pageSize;

    /**
     * Returns the size for code 1, 0 for codes 0 and 2 and for tags 1 and 2, and -1 otherwise.
     */
    @Override
    protected final int dispatch(int code, Object... args) throws IOException {
        int size = 0;
        if (code == 0) {
            b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            // Both ints are always written, even when 0, because neither has a null state.
            buffer.writeInt(1, this.pageIndex);
            buffer.writeInt(2, this.pageSize);
        } else if (code == 1) {
            size += b.a.a.a_2.bI(1, this.pageIndex);
            size += b.a.a.a_2.bI(2, this.pageSize);
        } else if (code == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                // No field is required, so an empty array leaves the current values in place.
                if (!parseField(reader, this, tag)) reader.skipField();
            }
        } else if (code == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            CounterPair outer = (CounterPair) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1:
                    outer.pageIndex = reader.readInt();
                    break;
                case 2:
                    outer.pageSize = reader.readInt();
                    break;
                default:
                    // Any tag other than 1 or 2 yields -1.
                    size = -1;
                    break;
            }
        } else {
            size = -1;
        }
        return size;
    }
}
