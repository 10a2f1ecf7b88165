/*
 * Describes a command item converted to and from bytes by an op-coded dispatch over tags 1 to 11.
 * It has the same kinds of members as SyncCommandInfo, plus a signature string and count and type
 * ints, but its tag numbers are arranged differently. For example, scene is tag 2 here and tag 3
 * there, so the two cannot share tag tables. Null objects and strings are skipped when writing and
 * sizing. Op 2 walks the tags without a required-field check, and op 3 decodes one tag, building
 * ChatMessageItem and DetailMessage objects from nested byte arrays.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncCommandItem extends ProtoBaseInfo {
    public String content;
    public int count;
    public DetailMessage extraInfo;
    public DetailMessage rawInfo;
    public int scene;
    /**
     * This field is written under tag 9 only when it is non-null; on read it is filled by bli,
     * like content.
     */
    public String signature;
    public long timestamp;
    public int type;
    public long expireTime;
    public int status;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field by tag
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int baseSize;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Skipping a null member here has a matching skip in op 1, so the written bytes and
            // the computed size agree.
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.bP(2, this.scene);
            // timestamp (tag 3) and expireTime (tag 11) are longs and go through j; every other
            // numeric tag goes through bP.
            writer.j(3, this.timestamp);
            if (this.content != null) {
                writer.L(4, this.content);
            }
            writer.bP(5, this.count);
            if (this.extraInfo != null) {
                writer.bM(6, this.extraInfo.computeSize());
                this.extraInfo.writeTo(writer);
            }
            if (this.rawInfo != null) {
                writer.bM(7, this.rawInfo.computeSize());
                this.rawInfo.writeTo(writer);
            }
            writer.bP(8, this.status);
            if (this.signature != null) {
                writer.L(9, this.signature);
            }
            writer.bP(10, this.type);
            writer.j(11, this.expireTime);
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                baseSize = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            } else {
                baseSize = 0;
            }
            // The size is built up in stages (baseSize, then size, size2 and size3) so that each
            // optional tag is added only when its guard holds, in the same order as op 0.
            int size = baseSize + b.a.a.a_2.bI(2, this.scene) + b.a.a.a_2.h(3, this.timestamp);
            if (this.content != null) {
                size += b.a.a.b.b.a_2.M(4, this.content);
            }
            int size2 = size + b.a.a.a_2.bI(5, this.count);
            if (this.extraInfo != null) {
                size2 += b.a.a.a_2.bJ(6, this.extraInfo.computeSize());
            }
            if (this.rawInfo != null) {
                size2 += b.a.a.a_2.bJ(7, this.rawInfo.computeSize());
            }
            int size3 = size2 + b.a.a.a_2.bI(8, this.status);
            if (this.signature != null) {
                // Strings are sized by M, the counterpart of L in op 0; a null signature adds
                // nothing.
                size3 += b.a.a.b.b.a_2.M(9, this.signature);
            }
            return size3 + b.a.a.a_2.bI(10, this.type) + b.a.a.a_2.h(11, this.expireTime);
        } else if (op == 2) {
            // Fields whose tags are absent keep their previous values, because nothing is reset
            // first.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                // A tag that parseField does not accept is passed to reader.blp() before the next
                // tag is read.
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncCommandItem syncCommandItem = (SyncCommandItem) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = chatMessageItem.parseField(itemReader, chatMessageItem, itemReader.blo());
                        }
                        // When sW returns several byte arrays, each one overwrites deviceInfo, so
                        // only the last is kept.
                        syncCommandItem.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    syncCommandItem.scene = reader.blg();
                    return 0;
                case 3:
                    syncCommandItem.timestamp = reader.blm();
                    return 0;
                case 4:
                    syncCommandItem.content = reader.bli();
                    return 0;
                case 5:
                    syncCommandItem.count = reader.blg();
                    return 0;
                case 6:
                    LinkedList list2 = reader.sW(intValue);
                    int size2 = list2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        byte[] data2 = (byte[]) list2.get(i2);
                        DetailMessage detailMessage = new DetailMessage();
                        b.a.a.a.a_2 itemReader2 = new b.a.a.a.a_2(data2, this.unknownTagHandler);
                        boolean more2 = true;
                        while (more2) {
                            more2 = detailMessage.parseField(itemReader2, detailMessage, itemReader2.blo());
                        }
                        // extraInfo is tag 6 and rawInfo is tag 7 here, one higher than in
                        // SyncCommandInfo.
                        syncCommandItem.extraInfo = detailMessage;
                    }
                    return 0;
                case 7:
                    LinkedList list3 = reader.sW(intValue);
                    int size3 = list3.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        byte[] data3 = (byte[]) list3.get(i3);
                        DetailMessage detailMessage2 = new DetailMessage();
                        b.a.a.a.a_2 itemReader3 = new b.a.a.a.a_2(data3, this.unknownTagHandler);
                        boolean more3 = true;
                        while (more3) {
                            more3 = detailMessage2.parseField(itemReader3, detailMessage2, itemReader3.blo());
                        }
                        syncCommandItem.rawInfo = detailMessage2;
                    }
                    return 0;
                case 8:
                    syncCommandItem.status = reader.blg();
                    return 0;
                case 9:
                    // signature and content are both read with bli, and only the case number tells
                    // them apart.
                    syncCommandItem.signature = reader.bli();
                    return 0;
                case 10:
                    syncCommandItem.type = reader.blg();
                    return 0;
                case 11:
                    syncCommandItem.expireTime = reader.blm();
                    return 0;
                default:
                    // Unmatched tags return -1 without touching the object.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
