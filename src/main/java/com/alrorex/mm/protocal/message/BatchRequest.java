/*
 * Encodes a batch request to a writer, computes its encoded size, or decodes it from bytes, chosen
 * by the op code given to dispatch. The inherited userInfo at field 1 is required both when
 * writing and after parsing; fields 2 to 4 are scalars and field 5 repeats TextPayload2 items. Op
 * 2 reads field numbers in turn, passes each to parseField and skips any it rejects, while op 3
 * stores one field into the instance passed to it.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchRequest extends ProtoBase {
    public int count;
    /**
     * Repeated field 5: op 3 appends one TextPayload2 per embedded value and op 2 empties it
     * before parsing.
     */
    public LinkedList items = new LinkedList();
    public int level;
    public long timestamp;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int base = 0;
        // Starts at -1, so an op outside 0 to 3 falls through every branch and returns -1.
        int code = -1;
        int size;
        LinkedList list;
        byte[] data;
        b.a.a.a.a_2 reader;
        boolean hasMore;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // userInfo is required: the check runs before any write, so a missing value aborts
            // without emitting bytes.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            writer.writeInt(2, count);
            writer.j(3, timestamp);
            writer.writeInt(4, level);
            writer.d(5, 8, items);
            code = 0;
        } else if (op == 1) {
            if (userInfo != null) {
                // Each term mirrors one write in op 0, so the returned total is the size of what
                // op 0 emits.
                base = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            base += b.a.a.a_2.bI(2, count);
            code = ((base + b.a.a.a_2.h(3, timestamp)) + b.a.a.a_2.bI(4, level)) + b.a.a.a_2.c(5, 8, items);
        } else if (op == 2) {
            data = (byte[]) args[0];
            // Cleared first so that parsing into a reused object replaces its items instead of
            // adding to them.
            items.clear();
            reader = new b.a.a.a.a_2(data, readerConfig);
            code = reader.nextFieldNumber();
            while (code > 0) {
                if (!parseField(reader, this, code)) {
                    reader.skipField();
                }
                code = reader.nextFieldNumber();
            }
            // Checked after the whole input is read, since field 1 may appear anywhere in it.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            code = 0;
        } else if (op == 3) {
            reader = (b.a.a.a.a_2) args[0];
            BatchRequest batchRequest = (BatchRequest) args[1];
            code = ((Integer) args[2]).intValue();
            b.a.a.a.a_2 newRead;
            boolean more;
            switch (code) {
                case 1:
                    // Each embedded value of field 1 is decoded into a fresh ContactItem; if two
                    // appear, the second replaces the first in userInfo.
                    list = reader.sW(code);
                    size = list.size();
                    for (code = 0; code < size; ++code) {
                        data = (byte[]) list.get(code);
                        ContactItem contactItem = new ContactItem();
                        newRead = new b.a.a.a.a_2(data, readerConfig);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = contactItem.parseField(newRead, contactItem, newRead.nextFieldNumber());
                        }
                        batchRequest.userInfo = contactItem;
                    }
                    // code served as the loop index, so it is reset; 0 tells the caller the field
                    // was handled, and -1 below that it was not.
                    code = 0;
                    break;
                case 2:
                    batchRequest.count = reader.readInt();
                    code = 0;
                    break;
                case 3:
                    batchRequest.timestamp = reader.blm();
                    code = 0;
                    break;
                case 4:
                    batchRequest.level = reader.readInt();
                    code = 0;
                    break;
                case 5:
                    list = reader.sW(code);
                    size = list.size();
                    for (code = 0; code < size; ++code) {
                        data = (byte[]) list.get(code);
                        TextPayload2 textPayload2 = new TextPayload2();
                        newRead = new b.a.a.a.a_2(data, readerConfig);
                        more = true;
                        while (more) {
                            more = textPayload2.parseField(newRead, textPayload2, newRead.nextFieldNumber());
                        }
                        batchRequest.items.add(textPayload2);
                    }
                    code = 0;
                    break;
                default:
                    code = -1;
                    break;
            }
        }
        return code;
    }
}
