/*
 * Encodes and decodes an eleven-field record. Field 1 is the inherited deviceInfo as a nested
 * DeviceInfo; fields 2 to 9 and 11 are strings; field 10 is an int. Write mode emits fields in
 * ascending number, and size mode adds one term per field under the same null checks. Byte parsing
 * loops over tags through parseField and skips any it does not accept. Nothing is required: a null
 * string or a null deviceInfo is simply left out, while gender is always present.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactInfo2 extends ProtoBaseInfo {
    /**
     * Field 4. Like every string here, it is written only when non-null.
     */
    public String alias;
    /**
     * Field 3.
     */
    public String avatarUrl;
    /**
     * Field 7.
     */
    public String city;
    /**
     * Field 10, the only int, written even when 0.
     */
    public int gender;
    /**
     * Field 6.
     */
    public String province;
    /**
     * Field 5.
     */
    public String region;
    /**
     * Field 11, the last field written.
     */
    public String remark;
    /**
     * Field 8.
     */
    public String signature;
    /**
     * Field 9.
     */
    public String source;
    /**
     * Field 2, written directly after deviceInfo.
     */
    public String userName;

    // 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int result = 0;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The nested header carries deviceInfo's computed size ahead of its body.
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.userName != null) {
                writer.writeString(2, this.userName);
            }
            if (this.avatarUrl != null) {
                writer.writeString(3, this.avatarUrl);
            }
            if (this.alias != null) {
                writer.writeString(4, this.alias);
            }
            if (this.region != null) {
                writer.writeString(5, this.region);
            }
            if (this.province != null) {
                writer.writeString(6, this.province);
            }
            if (this.city != null) {
                writer.writeString(7, this.city);
            }
            if (this.signature != null) {
                writer.writeString(8, this.signature);
            }
            if (this.source != null) {
                writer.writeString(9, this.source);
            }
            // Gender is never skipped. A record with only userName set still encodes fields 2 and
            // 10.
            writer.writeInt(10, this.gender);
            if (this.remark != null) {
                writer.writeString(11, this.remark);
            }
            return 0;
        } else if (i == 1) {
            // Mirrors write mode term for term. A mismatch would make the reported size differ
            // from the bytes written.
            if (this.deviceInfo != null) {
                result = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            if (this.userName != null) {
                result += b.a.a.b.b.a_2.M(2, this.userName);
            }
            if (this.avatarUrl != null) {
                result += b.a.a.b.b.a_2.M(3, this.avatarUrl);
            }
            if (this.alias != null) {
                result += b.a.a.b.b.a_2.M(4, this.alias);
            }
            if (this.region != null) {
                result += b.a.a.b.b.a_2.M(5, this.region);
            }
            if (this.province != null) {
                result += b.a.a.b.b.a_2.M(6, this.province);
            }
            if (this.city != null) {
                result += b.a.a.b.b.a_2.M(7, this.city);
            }
            if (this.signature != null) {
                result += b.a.a.b.b.a_2.M(8, this.signature);
            }
            if (this.source != null) {
                result += b.a.a.b.b.a_2.M(9, this.source);
            }
            result += b.a.a.a_2.bI(10, this.gender);
            if (this.remark != null) {
                result += b.a.a.b.b.a_2.M(11, this.remark);
            }
            return result;
        } else if (i == 2) {
            // Tags that parseField does not accept are skipped so later fields still decode. The
            // loop stops on a non-positive field number.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ContactInfo2 contactInfo2 = (ContactInfo2) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each payload becomes a new DeviceInfo, parsed until parseField returns
                    // false. Repeated entries overwrite deviceInfo, so the last one is kept.
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = item.parseField(itemReader, item, itemReader.nextFieldNumber())) {}
                        contactInfo2.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    contactInfo2.userName = reader.readString();
                    return 0;
                case 3:
                    contactInfo2.avatarUrl = reader.readString();
                    return 0;
                case 4:
                    contactInfo2.alias = reader.readString();
                    return 0;
                case 5:
                    contactInfo2.region = reader.readString();
                    return 0;
                case 6:
                    contactInfo2.province = reader.readString();
                    return 0;
                case 7:
                    contactInfo2.city = reader.readString();
                    return 0;
                case 8:
                    contactInfo2.signature = reader.readString();
                    return 0;
                case 9:
                    contactInfo2.source = reader.readString();
                    return 0;
                case 10:
                    contactInfo2.gender = reader.readInt();
                    return 0;
                case 11:
                    contactInfo2.remark = reader.readString();
                    return 0;
                // Field numbers outside 1 to 11 return -1.
                default:
                    return -1;
            }
        }
    }
}
