/*
 * Describes a user profile of twelve numbered fields and moves it through the four-code dispatch:
 * 0 writes, 1 sizes, 2 parses bytes into this, 3 stores one field into a given object. Strings
 * occupy fields 1, 2, 4, 6, 8 and 12, integers occupy fields 3, 5, 7, 10 and 11, and field 9 is a
 * nested BufferMessage in avatar. No field is required, so the only failures signalled here are -1
 * results for unknown codes or field numbers.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ProfileInfo extends ProtoMessage {
    public int age;
    public String alias;
    public BufferMessage avatar;
    public String city;
    public String country;
    public int extFlag;
    public String extra;
    public int flag;
    public int gender;
    public String signatureText;
    public String userId;
    public int version;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        // Fields go out in ascending number order. Each string and the avatar is skipped when
        // null, while the five integers (version, gender, age, flag, extFlag) are written even
        // when 0.
        if (method == 0) {
            b.a.a.c.a_2 writeBuf = (b.a.a.c.a_2) params[0];
            if (this.userId != null) {
                writeBuf.L(1, this.userId);
            }
            if (this.alias != null) {
                writeBuf.L(2, this.alias);
            }
            // version sits between the optional alias and country. Because it is unconditional,
            // its field 3 appears in every write.
            writeBuf.bP(3, this.version);
            if (this.country != null) {
                writeBuf.L(4, this.country);
            }
            writeBuf.bP(5, this.gender);
            if (this.city != null) {
                writeBuf.L(6, this.city);
            }
            writeBuf.bP(7, this.age);
            if (this.signatureText != null) {
                writeBuf.L(8, this.signatureText);
            }
            // The nested avatar is passed to bM with field number 9 and its own computed size,
            // then writes its own fields, so the size it reports must agree with what it writes.
            if (this.avatar != null) {
                writeBuf.bM(9, this.avatar.computeSize());
                this.avatar.writeFields(writeBuf);
            }
            writeBuf.bP(10, this.flag);
            writeBuf.bP(11, this.extFlag);
            if (this.extra != null) {
                writeBuf.L(12, this.extra);
            }
            return 0;
        } else if (method == 1) {
            // Sums one term per field with the same null checks as method 0. For example, an
            // object with only userId set gets the userId term plus the five integer terms for
            // fields 3, 5, 7, 10 and 11.
            int size = 0;
            if (this.userId != null) {
                size = 0 + b.a.a.b.b.a_2.M(1, this.userId);
            }
            if (this.alias != null) {
                size += b.a.a.b.b.a_2.M(2, this.alias);
            }
            size += b.a.a.a_2.bI(3, this.version);
            if (this.country != null) {
                size += b.a.a.b.b.a_2.M(4, this.country);
            }
            size += b.a.a.a_2.bI(5, this.gender);
            if (this.city != null) {
                size += b.a.a.b.b.a_2.M(6, this.city);
            }
            size += b.a.a.a_2.bI(7, this.age);
            if (this.signatureText != null) {
                size += b.a.a.b.b.a_2.M(8, this.signatureText);
            }
            if (this.avatar != null) {
                size += b.a.a.a_2.bJ(9, this.avatar.computeSize());
            }
            // flag and extFlag are both counted on every call, matching their unconditional writes
            // in method 0.
            size = (size + b.a.a.a_2.bI(10, this.flag)) + b.a.a.a_2.bI(11, this.extFlag);
            if (this.extra != null) {
                size += b.a.a.b.b.a_2.M(12, this.extra);
            }
            return size;
        } else if (method == 2) {
            // Parsing assigns only the fields present in data, so a reused ProfileInfo keeps old
            // values for any field number that does not appear.
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            int key = reader.blo();
            // Stops at the first key of zero or less. A key that parseField declines goes to
            // reader.blp() so the loop can read the next key.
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
            ProfileInfo object = (ProfileInfo) params[1];
            int field = (Integer) params[2];
            // Each case returns straight away. For example, key 7 stores blg()'s result in
            // object.age, and key 13 falls to default and returns -1.
            switch (field) {
                case 1:
                    object.userId = reader2.bli();
                    return 0;
                case 2:
                    object.alias = reader2.bli();
                    return 0;
                case 3:
                    object.version = reader2.blg();
                    return 0;
                case 4:
                    object.country = reader2.bli();
                    return 0;
                case 5:
                    object.gender = reader2.blg();
                    return 0;
                case 6:
                    object.city = reader2.bli();
                    return 0;
                case 7:
                    object.age = reader2.blg();
                    return 0;
                case 8:
                    object.signatureText = reader2.bli();
                    return 0;
                case 9:
                    // Every entry from sW(9) becomes a new BufferMessage, parsed until parseField
                    // returns false. With more than one entry, avatar ends up holding the last.
                    for (Object itemData : reader2.sW(field)) {
                        BufferMessage bufferMessage = new BufferMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) itemData, this.unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = bufferMessage.parseField(itemReader, bufferMessage, itemReader.blo());
                        }
                        object.avatar = bufferMessage;
                    }
                    return 0;
                case 10:
                    object.flag = reader2.blg();
                    return 0;
                case 11:
                    object.extFlag = reader2.blg();
                    return 0;
                case 12:
                    // extra is the highest field number handled. Adding a field 13 would need a
                    // new case here as well as write and size terms above.
                    object.extra = reader2.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
