/*
 * Describes a record with an optional deviceInfo header, several optional strings, three integers
 * and a list of StringValue tags, moved to and from a tagged field stream by one op-coded dispatch
 * method. Op 0 writes fields 1 to 10 in numeric order, and op 1 sums a term for each field under
 * the same null checks, so the reported size matches the written bytes. Parsing hands each field
 * number to parseField, and op 3 decodes one field into the instance passed as args[1]. No field
 * is required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class ProfileDetail extends ProtoBaseInfo {
    public String avatarUrl;
    public int flag;
    public String nickname;
    public String remark;
    public int sex;
    public String signature;
    /**
     * Reset at the start of op 2 and filled by appending in op 3, so a parse reflects only the
     * tags in the new buffer.
     */
    public LinkedList<StringValue> tags = new LinkedList();
    public String username;
    public int version;

    public ProfileDetail() {
    }

    // op 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int value;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // deviceInfo is optional: when null, field 1 is omitted and no exception is raised.
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // Integer fields 2, 6 and 10 are always written, even when zero; string fields are
            // written only when non-null.
            writer.writeInt(2, this.version);
            if (this.username != null) {
                writer.writeString(3, this.username);
            }
            if (this.nickname != null) {
                writer.writeString(4, this.nickname);
            }
            if (this.avatarUrl != null) {
                writer.writeString(5, this.avatarUrl);
            }
            writer.writeInt(6, this.sex);
            // Field 7 holds the whole tag list; an empty list goes through the same call.
            writer.d(7, 8, this.tags);
            if (this.remark != null) {
                writer.writeString(8, this.remark);
            }
            if (this.signature != null) {
                writer.writeString(9, this.signature);
            }
            // flag is written after signature, so the fields go out in numeric order.
            writer.writeInt(10, this.flag);
            return 0;
        } else if (i == 1) {
            if (this.deviceInfo != null) {
                value = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            } else {
                value = 0;
            }
            // Example: with deviceInfo and every string null, the size is just the version, sex,
            // tags and flag terms.
            value += b.a.a.a_2.bI(2, this.version);
            if (this.username != null) {
                value += b.a.a.b.b.a_2.M(3, this.username);
            }
            if (this.nickname != null) {
                value += b.a.a.b.b.a_2.M(4, this.nickname);
            }
            if (this.avatarUrl != null) {
                value += b.a.a.b.b.a_2.M(5, this.avatarUrl);
            }
            // The sex and tags terms are added in one step, the same fields the write path emits
            // at positions 6 and 7.
            value = (value + b.a.a.a_2.bI(6, this.sex)) + b.a.a.a_2.c(7, 8, this.tags);
            if (this.remark != null) {
                value += b.a.a.b.b.a_2.M(8, this.remark);
            }
            // The flag term is added before the signature term; the order of additions does not
            // change the sum.
            value += b.a.a.a_2.bI(10, this.flag);
            return this.signature != null ? value + b.a.a.b.b.a_2.M(9, this.signature) : value;
        } else if (i == 2) {
            byte[] data = (byte[])args[0];
            // Only tags is reset, so scalar and string fields keep earlier values when the new
            // buffer omits them.
            this.tags.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Runs until nextField gives zero or less; parseField refusing a field triggers
            // skipField so the rest is still parsed.
            for (value = reader.nextField(); value > 0; value = reader.nextField()) {
                if (!parseField(reader, this, value)) {
                    reader.skipField();
                }
            }
            // Returns 0 without any required-field check.
            return 0;
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ProfileDetail profileDetail = (ProfileDetail)args[1];
            value = ((Integer)args[2]).intValue();
            Iterator it;
            switch (value) {
                case 1:
                    // Each occurrence makes a new BaseHeader that replaces the prior one, so the
                    // last field-1 entry is kept.
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        BaseHeader baseHeader = new BaseHeader();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        // Stops at the first false from parseField; the nested reader does not
                        // skip.
                        while (hasMore) {
                            int field = nestedReader.nextField();
                            hasMore = baseHeader.parseField(nestedReader, baseHeader, field);
                        }
                        profileDetail.deviceInfo = baseHeader;
                    }
                    return 0;
                case 2:
                    profileDetail.version = reader.readInt();
                    return 0;
                case 3:
                    profileDetail.username = reader.readString();
                    return 0;
                case 4:
                    profileDetail.nickname = reader.readString();
                    return 0;
                case 5:
                    profileDetail.avatarUrl = reader.readString();
                    return 0;
                case 6:
                    profileDetail.sex = reader.readInt();
                    return 0;
                case 7:
                    // Each byte array becomes one StringValue appended to tags, so three field-7
                    // entries add three tags in reading order.
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        // Same early stop as the header loop: the first false from parseField ends
                        // this tag.
                        while (hasMore) {
                            int field = itemReader.nextField();
                            hasMore = stringValue.parseField(itemReader, stringValue, field);
                        }
                        profileDetail.tags.add(stringValue);
                    }
                    return 0;
                case 8:
                    profileDetail.remark = reader.readString();
                    return 0;
                case 9:
                    profileDetail.signature = reader.readString();
                    return 0;
                case 10:
                    profileDetail.flag = reader.readInt();
                    return 0;
            }
            // -1 reports a field number outside 1 to 10.
            return -1;
        } else {
            return -1;
        }
    }
}
