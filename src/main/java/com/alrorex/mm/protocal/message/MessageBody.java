/*
 * Encodes and decodes a record with two required nested parts plus three ints and a long. The
 * first is the inherited userInfo (field 1, decoded as a ContactItem), and the second is detail
 * (field 5, decoded as an ItemDetail). Op 0 writes, op 1 sizes, op 2 parses a byte array, and op 3
 * fills one numbered field of a target. Both required parts are checked before writing and again
 * after parsing, and either one missing throws b.a.a.b_2.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MessageBody extends ProtoBase {

    public int count;
    public int index;
    public int scene;
    public ItemDetail detail;
    public long timestamp;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 bb = (b.a.a.c.a_2) args[0];
            // Either required part being null stops the method before any byte is written. With
            // userInfo set and detail null, it still throws.
            if (userInfo == null || detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                bb.bM(1, userInfo.computeSize());
                userInfo.writeTo(bb);
            }
            // count, index and scene are always written, zero included, between the two nested
            // parts.
            bb.bP(2, count);
            bb.bP(3, index);
            bb.bP(4, scene);
            if (detail != null) {
                bb.bM(5, detail.computeSize());
                detail.writeTo(bb);
            }
            bb.j(6, timestamp);
            return 0;
        } else if (op == 1) {
            int size = 0 + 0;
            if (userInfo != null) {
                size += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            // The int terms are added at the same point where op 0 writes them, and timestamp is
            // added last in the return.
            size = (size + b.a.a.a_2.bI(2, count)) + b.a.a.a_2.bI(3, index);
            size += b.a.a.a_2.bI(4, scene);
            if (detail != null) {
                size += b.a.a.a_2.bJ(5, detail.computeSize());
            }
            return size + b.a.a.a_2.h(6, timestamp);
        } else if (op == 2) {
            b.a.a.a.a_2 bb2 = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            for (int header = bb2.blo(); header > 0; header = bb2.blo()) {
                if (!parseField(bb2, this, header)) {
                    bb2.blp();
                }
            }
            // This check runs only after all headers are consumed, so the order of fields in the
            // input does not affect it.
            if (userInfo == null || detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MessageBody messageBody = (MessageBody) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    LinkedList bb3 = reader.sW(1);
                    int size2 = bb3.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) bb3.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = contactItem.parseField(nestedReader, contactItem, nestedReader.blo());
                        }
                        messageBody.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    messageBody.count = reader.blg();
                    return 0;
                case 3:
                    messageBody.index = reader.blg();
                    return 0;
                case 4:
                    messageBody.scene = reader.blg();
                    return 0;
                case 5:
                    bb3 = reader.sW(5);
                    size2 = bb3.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) bb3.get(i);
                        // This local detail shadows the field, and the assignment below stores it
                        // on messageBody. With several list entries, the last one wins.
                        ItemDetail detail = new ItemDetail();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = detail.parseField(nestedReader, detail, nestedReader.blo());
                        }
                        messageBody.detail = detail;
                    }
                    return 0;
                case 6:
                    messageBody.timestamp = reader.blm();
                    return 0;
                // Unhandled field numbers return -1.
                default:
                    return -1;
            }
        }
    }
}
