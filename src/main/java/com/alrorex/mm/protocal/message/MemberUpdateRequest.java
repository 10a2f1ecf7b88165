/*
 * Serializes and parses a member-update request through the four-code dispatch: 0 writes, 1 sizes,
 * 2 parses bytes into this, 3 stores one field into a given object. Field 1 is an optional nested
 * ChatMessageItem in the inherited deviceInfo, field 2 is memberCount and field 3 is memberName.
 * No field is required, so neither writing nor parsing throws a missing-field error.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class MemberUpdateRequest extends ProtoBaseInfo {
    public String memberName;
    public int memberCount;
    
    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch( int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writeBuf = (b.a.a.c.a_2) params[0];
            // deviceInfo is passed to bM with field number 1 and its own size, then writes its own
            // fields; the whole step is skipped when deviceInfo is null.
            if (this.deviceInfo != null) {
                writeBuf.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writeBuf);
            }
            // memberCount is written unconditionally, so a count of 0 is still emitted and, in
            // method 1, still counted.
            writeBuf.bP(2, this.memberCount);
            if (this.memberName != null) {
                writeBuf.L(3, this.memberName);
            }
            return 0;
        } else if (method == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // Mirrors method 0 term for term: the nested size only when deviceInfo is set, the
            // count always, and the name only when non-null.
            size += b.a.a.a_2.bI(2, this.memberCount);
            
            if (this.memberName != null) {
                return size + b.a.a.b.b.a_2.M(3, this.memberName);
            }
            return size;
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Keys are read until blo() returns zero or less. Keys that parseField rejects are
            // passed to reader.blp().
            int key = reader.blo();
            while (key > 0) {
                if (!parseField(reader, this, key)) {
                    reader.blp();
                }
                key = reader.blo();
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) params[0];
            MemberUpdateRequest object = (MemberUpdateRequest) params[1];
            // Stores into params[1]. For example, field 2 sets object.memberCount from blg(), and
            // field 4 returns -1.
            int field = (Integer) params[2];
            switch (field) {
                case 1:
                    // Each entry from sW(1) yields a new ChatMessageItem, filled until parseField
                    // returns false. Only the last one stays in deviceInfo.
                    for (Object itemData : reader2.sW(field)) {
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) itemData, this.unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(itemReader, item, itemReader.blo());
                        }
                        object.deviceInfo = item;
                    }
                    break;
                case 2:
                    object.memberCount = reader2.blg();
                    break;
                case 3:
                    object.memberName = reader2.bli();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
