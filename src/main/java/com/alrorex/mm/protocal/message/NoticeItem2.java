/*
 * Encodes, sizes and decodes a message with two optional fields: a nested ChatMessageItem in the
 * inherited deviceInfo field (1) and a content string (2). Nothing is required, so writing an
 * empty object emits nothing and sizes to 0, and parsing never throws for missing fields.
 * Operation 3 fills one field of args[1] by field number.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class NoticeItem2 extends ProtoBaseInfo {
    public String content;

    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        int result = 0;
        if (operation == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.content != null) {
                writer.L(2, this.content);
            }
        } else if (operation == 1) {
            if (this.deviceInfo != null) {
                // Each term is added only for a non-null field, matching what operation 0 writes.
                result += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.content != null) {
                result += b.a.a.b.b.a_2.M(2, this.content);
            }
        } else if (operation == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                // parseField gets this object as the target; a false result sends the tag to blp.
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (operation == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            NoticeItem2 item = (NoticeItem2) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    LinkedList list = reader2.sW(field);
                    int listSize = list.size();
                    int i = 0;
                    // For each list entry a separate reader parses a new ChatMessageItem, which
                    // replaces deviceInfo; with several entries only the last stays.
                    while (i < listSize) {
                        byte[] buff = (byte[]) list.get(i);
                        ChatMessageItem messageItem = new ChatMessageItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        // Stops at the first tag that messageItem.parseField returns false for.
                        for (boolean isValid2 = true; isValid2; isValid2 = messageItem.parseField(reader3, messageItem, reader3.blo())) {
                        }
                        item.deviceInfo = messageItem;
                        i++;
                    }
                    break;
                case 2:
                    // content is replaced, not appended, if field 2 appears more than once.
                    item.content = reader2.bli();
                    break;
                default:
                    result = -1;
                    break;
            }
        } else {
            // Unsupported operations return -1.
            return -1;
        }
        return result;
    }
}
