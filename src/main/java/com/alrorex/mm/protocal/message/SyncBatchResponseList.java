/*
 * Wraps an int count under field 1 and a repeated list of SyncBatchResponse messages under field
 * 2, using the same write, size, parse and per-field actions as the other messages. count is
 * stored and read independently of the list, so nothing here keeps it equal to the list's size.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncBatchResponseList extends ProtoMessage {
    public int count;
    /**
     * The list starts empty rather than null and holds SyncBatchResponse entries after a parse.
     */
    public LinkedList responseList = new LinkedList<>();

    // action 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int action, Object... args) throws IOException {
        if (action == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];

            // count is written on every call. The list is passed to writer.d with the same
            // constant 8 that the size branch passes to a_2.c.
            writer.writeInt(1, this.count);
            writer.d(2, 8, this.responseList);

            return 0;
        } else if (action == 1) {
            //Calc Size
            int ret = 0;
            ret += b.a.a.a_2.bI(1, this.count);
            ret += b.a.a.a_2.c(2, 8, this.responseList);

            return 0 + ret;
        } else if (action == 2) {
            //Parse Data
            byte[] buffer = (byte[]) args[0];

            // The list is cleared because case 2 only appends; without this, a second parse would
            // add to the first. count is not reset.
            this.responseList.clear();

            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);

            for (int i = reader.nextFieldNumber(); i > 0; i = reader.nextFieldNumber()) {
                if (!readField(reader, this, i)) {
                    reader.skipField();
                }
            }

            return 0;
        } else if (action == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncBatchResponseList syncBatchResponseList = (SyncBatchResponseList) args[1];
            int tag = ((Integer) args[2]).intValue();

            switch (tag) {
                case 1:
                    syncBatchResponseList.count = reader.readInt();
                    return 0;
                case 2:
                    // Each nested entry becomes a new SyncBatchResponse with its own reader and is
                    // appended in input order.
                    LinkedList buf = reader.readMessages(tag);
                    int size = buf.size();

                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) buf.get(i);

                        SyncBatchResponse stringValue = new SyncBatchResponse();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(data, unknownTagHandler);
                        // Decoding of an entry stops at the first false from readField, with no
                        // separate field-number check.
                        for (boolean isNext = true; isNext; ) {
                            int tag2 = reader2.nextFieldNumber();

                            isNext = stringValue.readField(reader2, stringValue, tag2);
                        }

                        syncBatchResponseList.responseList.add(stringValue);
                    }

                    return 0;
            }
            // Field numbers other than 1 and 2 return -1.
            return -1;
        } else {
            return -1;
        }
    }
}
