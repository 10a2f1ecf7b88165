/*
 * Serializes, sizes and parses a message with an optional nested ChatMessageItem in the inherited
 * deviceInfo field (field 1), an optional content string (2), and two ints, status (3) and offset
 * (4). Operation 0 writes the fields in number order through the writer in args[0]. Operation 1
 * returns the byte total matching that output, operation 2 parses a byte array, and operation 3
 * stores one decoded field into args[1]. No field is required, so fields absent from the input
 * keep their current values.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatRoomInfo extends ProtoBaseInfo {
    public String content;
    public int offset;
    public int status;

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
            // status and offset are written even when zero, unlike the null-checked reference
            // fields, so they always count toward the total from operation 1.
            writer.bP(3, this.status);
            writer.bP(4, this.offset);
        } else if (operation == 1) {
            if (this.deviceInfo != null) {
                // The nested size passed to bJ is the child's own computeSize; result starts at 0,
                // so a null deviceInfo adds nothing.
                result = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.content != null) {
                result += b.a.a.b.b.a_2.M(2, this.content);
            }
            result = (result + b.a.a.a_2.bI(3, this.status)) + b.a.a.a_2.bI(4, this.offset);
        } else if (operation == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                // Tags that parseField rejects go to blp so the loop can move on; the loop ends
                // once blo returns zero or less.
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (operation == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            ChatRoomInfo info = (ChatRoomInfo) args[1];
            int field = ((Integer) args[2]).intValue();
            // Field numbers here match those written under operation 0; an unknown number returns
            // -1 and changes nothing.
            switch (field) {
                case 1:
                    LinkedList list = reader2.sW(field);
                    int listSize = list.size();
                    int i = 0;
                    // Each list entry gets its own reader and item and overwrites deviceInfo, so
                    // with two entries the second one is kept.
                    while (i < listSize) {
                        byte[] buff = (byte[]) list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        // Empty body: the update feeds each next tag from reader3 into
                        // item.parseField, and the loop stops at the first call that returns
                        // false.
                        for (boolean isValid2 = true; isValid2; isValid2 = item.parseField(reader3, item, reader3.blo())) {
                        }
                        info.deviceInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    info.content = reader2.bli();
                    break;
                case 3:
                    info.status = reader2.blg();
                    break;
                case 4:
                    info.offset = reader2.blg();
                    break;
                default:
                    result = -1;
                    break;
            }
        } else {
            // Operations other than 0 to 3 return -1 without touching the object.
            return -1;
        }
        return result;
    }
}
