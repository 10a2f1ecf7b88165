/*
 * Encodes and decodes a message whose only field, number 1, holds a nested ContactItem in the
 * inherited userInfo. One dispatch method handles every operation, chosen by an integer mode.
 * Write and byte parsing both treat userInfo as required and throw b.a.a.b_2 when it is missing.
 * Size computation has no such check. The per-field mode fills the object passed in args[1], not
 * this.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatRoomRecord extends ProtoBase {
    // 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int result = 0;
        // The required check runs before anything is written, so a missing userInfo throws and
        // leaves the writer untouched.
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            return 0;
        } else if (i == 1) {
            if (this.userInfo != null) {
                // Size mode adds field 1 under the same null condition as write mode, so the two
                // stay in step. A null userInfo gives 0 here instead of an exception.
                result = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            return result;
        } else if (i == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Tags that parseField does not accept are skipped so later tags can still be read.
            // The loop ends on a non-positive field number.
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            // The required check waits until every tag is consumed, because field 1 may appear
            // anywhere in the input.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ChatRoomRecord chatRoomRecord = (ChatRoomRecord) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each byte array from readMessages becomes a fresh ContactItem, parsed until
                    // parseField returns false. With two entries the second assignment replaces
                    // the first, so userInfo keeps the last one.
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = contactItem.parseField(itemReader, contactItem, itemReader.nextFieldNumber())) {}
                        chatRoomRecord.userInfo = contactItem;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
