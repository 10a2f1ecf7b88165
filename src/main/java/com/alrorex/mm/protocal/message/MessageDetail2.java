/*
 * Encodes and decodes a record of six ints, a long, a string and two required nested parts: detail
 * at field 7 and the inherited userInfo at field 9. Field numbers run 1, 2, 3 and then 5 to 11.
 * None of the four operations uses number 4, so op 3 answers it with -1. Op 0 writes in number
 * order, op 1 sums the matching sizes, op 2 parses a byte array and then enforces the two required
 * parts, and op 3 fills one numbered field of a target.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MessageDetail2 extends ProtoBase {

    public int count;
    public int status;
    public int flags;
    public int kind;
    public int level;
    public int mode;
    public long timestamp;
    public ItemDetail detail;
    public String content;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 bb = (b.a.a.c.a_2) args[0];
            // Both detail and userInfo must be set, and this check comes before any write.
            if (detail == null || userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            bb.bP(1, count);
            bb.bP(2, status);
            bb.bP(3, flags);
            // mode goes out under number 5 right after flags under 3, since no field uses 4.
            bb.bP(5, mode);
            if (content != null) {
                bb.L(6, content);
            }
            if (detail != null) {
                bb.bM(7, detail.computeSize());
                detail.writeTo(bb);
            }
            // kind (8) sits between the two nested parts, so the written order is 7, 8, 9 and the
            // numbers stay ascending.
            bb.bP(8, kind);
            if (userInfo != null) {
                bb.bM(9, userInfo.computeSize());
                userInfo.writeTo(bb);
            }
            bb.bP(10, level);
            bb.j(11, timestamp);
            return 0;
        } else if (op == 1) {
            // Ints 1, 2, 3 and 5 are always counted. The null-tested content and detail terms
            // follow, matching op 0's order.
            int size = (((0 + b.a.a.a_2.bI(1, count)) + b.a.a.a_2.bI(2, status)) + b.a.a.a_2.bI(3, flags)) + b.a.a.a_2.bI(5, mode);
            if (content != null) {
                size += b.a.a.b.b.a_2.M(6, content);
            }
            if (detail != null) {
                size += b.a.a.a_2.bJ(7, detail.computeSize());
            }
            // size2 continues the running total after detail. The return adds level and timestamp,
            // the last two fields written.
            int size2 = size + b.a.a.a_2.bI(8, kind);
            if (userInfo != null) {
                size2 += b.a.a.a_2.bJ(9, userInfo.computeSize());
            }
            return (size2 + b.a.a.a_2.bI(10, level)) + b.a.a.a_2.h(11, timestamp);
        } else if (op == 2) {
            b.a.a.a.a_2 bb2 = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            for (int header = bb2.blo(); header > 0; header = bb2.blo()) {
                if (!parseField(bb2, this, header)) {
                    bb2.blp();
                }
            }
            // A byte array that lacks either nested part fails here, after it has been fully read.
            if (detail == null || userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MessageDetail2 messageDetail2 = (MessageDetail2) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    messageDetail2.count = reader.blg();
                    return 0;
                case 2:
                    messageDetail2.status = reader.blg();
                    return 0;
                case 3:
                    messageDetail2.flags = reader.blg();
                    return 0;
                case 5:
                    messageDetail2.mode = reader.blg();
                    return 0;
                case 6:
                    messageDetail2.content = reader.bli();
                    return 0;
                case 7:
                    // Each entry of reader.sW(7) becomes a fresh ItemDetail. The local name
                    // shadows the field, and the last entry is the one kept.
                    LinkedList list = reader.sW(7);
                    int size2 = list.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) list.get(i);
                        ItemDetail detail = new ItemDetail();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = detail.parseField(nestedReader, detail, nestedReader.blo());
                        }
                        messageDetail2.detail = detail;
                    }
                    return 0;
                case 8:
                    messageDetail2.kind = reader.blg();
                    return 0;
                case 9:
                    // list and size2 are reused for field 9, which decodes ContactItem entries
                    // into the inherited userInfo.
                    list = reader.sW(9);
                    size2 = list.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bb4 = (byte[]) list.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bb4, tagHandler);
                        boolean z = true;
                        while (z) {
                            z = contactItem.parseField(nestedReader, contactItem, nestedReader.blo());
                        }
                        messageDetail2.userInfo = contactItem;
                    }
                    return 0;
                case 10:
                    messageDetail2.level = reader.blg();
                    return 0;
                case 11:
                    // timestamp, a long, is read with reader.blm(), while the int fields use
                    // reader.blg().
                    messageDetail2.timestamp = reader.blm();
                    return 0;
                // With no case 4, field number 4 lands here along with any unknown number and
                // returns -1.
                default:
                    return -1;
            }
        }
    }
}
