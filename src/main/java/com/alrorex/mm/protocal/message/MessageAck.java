/*
 * Encodes and decodes a record of three ints, an optional string, the inherited deviceInfo and a
 * long, with no required fields. Op 0 writes fields 1 to 6, op 1 returns their combined size, op 2
 * parses bytes through parseField, and op 3 sets one field of a target by number.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MessageAck extends ProtoBaseInfo {

    public int count;
    public int status;
    public int flags;
    public long timestamp;
    public String content;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // There is no required-field check, so a default object still encodes. count, status,
        // flags and timestamp are always written.
        if (op == 0) {
            b.a.a.c.a_2 bb = (b.a.a.c.a_2) args[0];
            bb.bP(1, count);
            bb.bP(2, status);
            bb.bP(3, flags);
            if (content != null) {
                bb.L(4, content);
            }
            if (deviceInfo != null) {
                bb.bM(5, deviceInfo.computeSize());
                deviceInfo.writeTo(bb);
            }
            // timestamp is a long, so it goes through bb.j here and through the h helper in op 1,
            // not the helpers used for the int fields.
            bb.j(6, timestamp);
            return 0;
        } else if (op == 1) {
            // The three int terms are always present. The null-tested terms follow, then timestamp
            // in the return, in the same order op 0 writes them.
            int size = (((0 + b.a.a.a_2.bI(1, count)) + b.a.a.a_2.bI(2, status)) + b.a.a.a_2.bI(3, flags));
            if (content != null) {
                size += b.a.a.b.b.a_2.M(4, content);
            }
            if (deviceInfo != null) {
                size += b.a.a.a_2.bJ(5, deviceInfo.computeSize());
            }
            return size + b.a.a.a_2.h(6, timestamp);
        } else if (op == 2) {
            b.a.a.a.a_2 bb2 = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            for (int header = bb2.blo(); header > 0; header = bb2.blo()) {
                if (!parseField(bb2, this, header)) {
                    bb2.blp();
                }
            }
            // Decoding succeeds for whatever subset of fields arrived, and absent fields keep
            // their prior values.
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MessageAck messageAck = (MessageAck) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    messageAck.count = reader.blg();
                    return 0;
                case 2:
                    messageAck.status = reader.blg();
                    return 0;
                case 3:
                    messageAck.flags = reader.blg();
                    return 0;
                case 4:
                    messageAck.content = reader.bli();
                    return 0;
                case 5:
                    // Each nested entry becomes a new ChatMessageItem, and the last one replaces
                    // earlier ones in deviceInfo.
                    LinkedList bb3 = reader.sW(5);
                    int size2 = bb3.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) bb3.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = chatMessageItem.parseField(nestedReader, chatMessageItem, nestedReader.blo());
                        }
                        messageAck.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 6:
                    messageAck.timestamp = reader.blm();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
