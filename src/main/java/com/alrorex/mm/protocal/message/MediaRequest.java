/*
 * Holds 19 fields (15 strings and 4 integers) under tags 1 to 19 and converts them through the
 * op-code dispatch. Strings are written and counted only when non-null, while integers always are.
 * Several members share names with ContactItem4 but use different tags, for example remark is 9
 * here and 11 there, and flags is 12 here and 9 there, so encoded bytes of one class do not map
 * field for field onto the other.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class MediaRequest extends ProtoMessage {
    public String alias;
    public int age;
    public String avatarUrl;
    public String city;
    public String country;
    public String extra1;
    public String extra2;
    public String extra3;
    public int flags;
    public int gender;
    public int level;
    public String nickName;
    public String language;
    public String province;
    public String region;
    public String remark;
    public String sessionId;
    public String signature;
    public String userName;

    // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Stays 0 when sessionId is null, so the later additions start from zero.
        int size = 0;
        int intValue;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.sessionId != null) {
                output.writeString(1, this.sessionId);
            }
            if (this.userName != null) {
                output.writeString(2, this.userName);
            }
            if (this.nickName != null) {
                output.writeString(3, this.nickName);
            }
            if (this.avatarUrl != null) {
                output.writeString(4, this.avatarUrl);
            }
            if (this.signature != null) {
                output.writeString(5, this.signature);
            }
            if (this.region != null) {
                output.writeString(6, this.region);
            }
            // gender and age are written on every call, even when they are 0.
            output.writeInt(7, this.gender);
            output.writeInt(8, this.age);
            if (this.remark != null) {
                output.writeString(9, this.remark);
            }
            // level at tag 10 and flags at tag 12 sit between the string fields; the size branch
            // keeps the same order and tags.
            output.writeInt(10, this.level);
            if (this.province != null) {
                output.writeString(11, this.province);
            }
            output.writeInt(12, this.flags);
            if (this.language != null) {
                output.writeString(13, this.language);
            }
            if (this.city != null) {
                output.writeString(14, this.city);
            }
            if (this.country != null) {
                output.writeString(15, this.country);
            }
            if (this.alias != null) {
                output.writeString(16, this.alias);
            }
            if (this.extra1 != null) {
                output.writeString(17, this.extra1);
            }
            if (this.extra2 != null) {
                output.writeString(18, this.extra2);
            }
            if (this.extra3 != null) {
                output.writeString(19, this.extra3);
            }
            return 0;
        } else if (op == 1) {
            if (this.sessionId != null) {
                // With sessionId null, the total starts at 0 before the next term is added.
                size = b.a.a.b.b.a_2.M(1, this.sessionId) + 0;
            }
            if (this.userName != null) {
                size += b.a.a.b.b.a_2.M(2, this.userName);
            }
            if (this.nickName != null) {
                size += b.a.a.b.b.a_2.M(3, this.nickName);
            }
            if (this.avatarUrl != null) {
                size += b.a.a.b.b.a_2.M(4, this.avatarUrl);
            }
            if (this.signature != null) {
                size += b.a.a.b.b.a_2.M(5, this.signature);
            }
            if (this.region != null) {
                size += b.a.a.b.b.a_2.M(6, this.region);
            }
            // The four integer terms are added without conditions, matching the write branch.
            size += b.a.a.a_2.bI(7, this.gender);
            size += b.a.a.a_2.bI(8, this.age);
            if (this.remark != null) {
                size += b.a.a.b.b.a_2.M(9, this.remark);
            }
            size += b.a.a.a_2.bI(10, this.level);
            if (this.province != null) {
                size += b.a.a.b.b.a_2.M(11, this.province);
            }
            // flags is counted under tag 12, the same tag as in the write branch.
            size += b.a.a.a_2.bI(12, this.flags);
            if (this.language != null) {
                size += b.a.a.b.b.a_2.M(13, this.language);
            }
            if (this.city != null) {
                size += b.a.a.b.b.a_2.M(14, this.city);
            }
            if (this.country != null) {
                size += b.a.a.b.b.a_2.M(15, this.country);
            }
            if (this.alias != null) {
                size += b.a.a.b.b.a_2.M(16, this.alias);
            }
            if (this.extra1 != null) {
                size += b.a.a.b.b.a_2.M(17, this.extra1);
            }
            if (this.extra2 != null) {
                size += b.a.a.b.b.a_2.M(18, this.extra2);
            }
            if (this.extra3 != null) {
                // The last field returns straight away; with only extra3 unset, the running total
                // is returned unchanged.
                return size + b.a.a.b.b.a_2.M(19, this.extra3);
            }
            return size;
        } else if (op == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Tags are read until nextField yields zero or less; when parseField reports false for
            // a tag, skipField moves past it.
            for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MediaRequest target = (MediaRequest) args[1];
            // Each case must use the tag the write branch emits for that member, for example case
            // 9 is remark because remark is written under 9.
            intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    target.sessionId = reader.readString();
                    return 0;
                case 2:
                    target.userName = reader.readString();
                    return 0;
                case 3:
                    target.nickName = reader.readString();
                    return 0;
                case 4:
                    target.avatarUrl = reader.readString();
                    return 0;
                case 5:
                    target.signature = reader.readString();
                    return 0;
                case 6:
                    target.region = reader.readString();
                    return 0;
                case 7:
                    target.gender = reader.readInt();
                    return 0;
                case 8:
                    target.age = reader.readInt();
                    return 0;
                case 9:
                    target.remark = reader.readString();
                    return 0;
                case 10:
                    target.level = reader.readInt();
                    return 0;
                case 11:
                    target.province = reader.readString();
                    return 0;
                case 12:
                    target.flags = reader.readInt();
                    return 0;
                case 13:
                    target.language = reader.readString();
                    return 0;
                case 14:
                    target.city = reader.readString();
                    return 0;
                case 15:
                    target.country = reader.readString();
                    return 0;
                case 16:
                    target.alias = reader.readString();
                    return 0;
                case 17:
                    target.extra1 = reader.readString();
                    return 0;
                case 18:
                    target.extra2 = reader.readString();
                    return 0;
                case 19:
                    target.extra3 = reader.readString();
                    return 0;
                default:
                    // Field numbers outside 1 to 19 return -1 and leave the target unchanged.
                    return -1;
            }
        } else {
            // Operation codes other than 0 to 3 return -1.
            return -1;
        }
    }
}
