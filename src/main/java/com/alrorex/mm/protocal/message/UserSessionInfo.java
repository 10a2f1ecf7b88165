/*
 * Carries session details (user name, nickname, signature, avatar URL and session key as fields 2
 * to 6) plus an optional nested ChatMessageItem in the inherited deviceInfo as field 1. The
 * four-code dispatch writes them (0), sizes them (1), parses bytes into this (2) or stores one
 * field into a given object (3). Every field is optional, so no branch throws a missing-field
 * error, and unknown codes or field numbers return -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class UserSessionInfo extends ProtoBaseInfo {
    public String avatarUrl;
    public String nickName;
    public String sessionKey;
    public String signature;
    public String userName;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writeBuf = (b.a.a.c.a_2) params[0];
            // A null deviceInfo is left out entirely. Otherwise bM receives field number 1 and the
            // nested size before deviceInfo writes its own fields.
            if (this.deviceInfo != null) {
                writeBuf.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writeBuf);
            }
            // The five strings follow in field order 2 to 6, each skipped when null. An object
            // with every field null writes nothing.
            if (this.userName != null) {
                writeBuf.L(2, this.userName);
            }
            if (this.nickName != null) {
                writeBuf.L(3, this.nickName);
            }
            if (this.signature != null) {
                writeBuf.L(4, this.signature);
            }
            if (this.avatarUrl != null) {
                writeBuf.L(5, this.avatarUrl);
            }
            if (this.sessionKey != null) {
                writeBuf.L(6, this.sessionKey);
            }
            return 0;
        } else if (method == 1) {
            // Every term is conditional, so an object with all fields null has a size of 0. Each
            // condition matches a write in method 0, field for field.
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.userName != null) {
                size += b.a.a.b.b.a_2.M(2, this.userName);
            }
            if (this.nickName != null) {
                size += b.a.a.b.b.a_2.M(3, this.nickName);
            }
            if (this.signature != null) {
                size += b.a.a.b.b.a_2.M(4, this.signature);
            }
            if (this.avatarUrl != null) {
                size += b.a.a.b.b.a_2.M(5, this.avatarUrl);
            }
            if (this.sessionKey != null) {
                // sessionKey is the last term, so its branch returns the finished sum directly
                // instead of adding to size.
                return size + b.a.a.b.b.a_2.M(6, this.sessionKey);
            }
            return size;
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Reads keys until blo() gives zero or less, sending keys that parseField rejects to
            // reader.blp(). Fields not present keep their earlier values.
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
            UserSessionInfo object = (UserSessionInfo) params[1];
            // Writes into params[1]. For example, field 6 sets object.sessionKey from bli(), and
            // field 7 returns -1.
            int field = (Integer) params[2];
            switch (field) {
                case 1:
                    // Parses each entry of sW(1) into a new ChatMessageItem until parseField
                    // returns false. The last one parsed replaces any earlier deviceInfo.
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
                    object.userName = reader2.bli();
                    break;
                case 3:
                    object.nickName = reader2.bli();
                    break;
                case 4:
                    object.signature = reader2.bli();
                    break;
                case 5:
                    object.avatarUrl = reader2.bli();
                    break;
                case 6:
                    object.sessionKey = reader2.bli();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
