/*
 * Holds a request with the inherited deviceInfo, seven optional strings numbered 2 to 8 and a
 * flags int numbered 9, converted by one dispatch method. Mode 0 writes each non-null field in
 * number order, mode 1 sums one term per field it would write, mode 2 parses a byte array tag by
 * tag, and mode 3 stores the value of one tag into the object in args[1]. No field is required, so
 * nothing is checked before writing or after parsing. Adding a field means changing modes 0, 1 and
 * 3 with the same number.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactSyncRequest2 extends ProtoBaseInfo {
    public String alias;
    public String avatarUrl;
    public int flags;
    public String nickname;
    public String region;
    public String remark;
    public String sessionId;
    public String signature;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            // Strings are written with L only when non-null; an absent string field is never
            // assigned during parsing, so it stays null.
            if (this.sessionId != null) {
                writer.L(2, this.sessionId);
            }
            if (this.nickname != null) {
                writer.L(3, this.nickname);
            }
            if (this.avatarUrl != null) {
                writer.L(4, this.avatarUrl);
            }
            if (this.remark != null) {
                writer.L(5, this.remark);
            }
            if (this.alias != null) {
                writer.L(6, this.alias);
            }
            if (this.region != null) {
                writer.L(7, this.region);
            }
            if (this.signature != null) {
                writer.L(8, this.signature);
            }
            // flags has no null state and is written every time, even when 0.
            writer.bP(9, this.flags);
            return 0;
        } else if (i == 1) {
            // i2 keeps the total while i still holds the mode. Each null string adds nothing, so
            // an object with every other field null sums to the bI term for flags alone.
            int i2 = 0;
            if (this.deviceInfo != null) {
                i2 = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.sessionId != null) {
                i2 += b.a.a.b.b.a_2.M(2, this.sessionId);
            }
            if (this.nickname != null) {
                i2 += b.a.a.b.b.a_2.M(3, this.nickname);
            }
            if (this.avatarUrl != null) {
                i2 += b.a.a.b.b.a_2.M(4, this.avatarUrl);
            }
            if (this.remark != null) {
                i2 += b.a.a.b.b.a_2.M(5, this.remark);
            }
            if (this.alias != null) {
                i2 += b.a.a.b.b.a_2.M(6, this.alias);
            }
            if (this.region != null) {
                i2 += b.a.a.b.b.a_2.M(7, this.region);
            }
            if (this.signature != null) {
                i2 += b.a.a.b.b.a_2.M(8, this.signature);
            }
            return i2 + b.a.a.a_2.bI(9, this.flags);
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Tags are read until blo() gives 0 or less, and any tag that readField returns false
            // for goes to reader.blp().
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ContactSyncRequest2 contactSyncRequest2 = (ContactSyncRequest2) args[1];
            int intValue = ((Integer) args[2]).intValue();
            // Each case reads one tag: 1 is a list of nested ChatMessageItem entries, 2 to 8 are
            // strings read with bli, and 9 is an int read with blg.
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    // intValue is reused as the loop index once the switch has picked case 1. Each
                    // entry replaces deviceInfo, so the last one is kept.
                    for (intValue = 0; intValue < size; intValue++) {
                        byte[] itemData = (byte[]) list.get(intValue);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.blo())) {
                        }
                        contactSyncRequest2.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    contactSyncRequest2.sessionId = reader.bli();
                    return 0;
                case 3:
                    contactSyncRequest2.nickname = reader.bli();
                    return 0;
                case 4:
                    contactSyncRequest2.avatarUrl = reader.bli();
                    return 0;
                case 5:
                    contactSyncRequest2.remark = reader.bli();
                    return 0;
                case 6:
                    contactSyncRequest2.alias = reader.bli();
                    return 0;
                case 7:
                    contactSyncRequest2.region = reader.bli();
                    return 0;
                case 8:
                    contactSyncRequest2.signature = reader.bli();
                    return 0;
                case 9:
                    contactSyncRequest2.flags = reader.blg();
                    return 0;
                // Any other tag returns -1 without touching the target.
                default:
                    return -1;
            }
        }
    }
}
