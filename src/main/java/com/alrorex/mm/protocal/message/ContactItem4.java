/*
 * Describes a contact record of strings, integers, two repeated nested lists and one optional
 * nested link, numbered as tags 1 to 24, and converts it through the op-code dispatch. Strings and
 * the link are written only when non-null, while the eight integers and both lists are written on
 * every call. Parsing first clears the lists, then feeds each tag to parseField, which returns
 * here as operation 3 to assign or append on the target. The size branch must keep the same
 * fields, tags and conditions as the write branch, or the computed size will not match the bytes
 * written.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ContactItem4 extends ProtoMessage {
    public String alias;
    public int age;
    public String avatarUrl;
    public String city;
    public String country;
    /**
     * Both lists start empty rather than null, so the write and size branches can pass them on
     * without a null test, and parsing can append to them directly.
     */
    public LinkedList<StringPairInfo> details = new LinkedList<StringPairInfo>();
    public int flags;
    public int gender;
    /**
     * link stays null until a tag 24 entry is parsed, and while it is null, tag 24 is neither
     * written nor counted.
     */
    public LinkInfo link;
    public int level;
    public String nickName;
    public LinkedList<DeviceInfo> items = new LinkedList<DeviceInfo>();
    public String extra1;
    public String extra2;
    public String extra3;
    public int version;
    public String language;
    public String province;
    public String region;
    public String remark;
    public String sessionId;
    public String signature;
    public int status;
    public String userName;

    // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Stays 0 when sessionId is null, so the additions below start from zero.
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
            // The integer fields have no presence test and are always written, so a default gender
            // of 0 still appears in the output.
            output.writeInt(7, this.gender);
            output.writeInt(8, this.age);
            output.writeInt(9, this.flags);
            // The whole items list goes out under tag 10 with the extra argument 8. The size
            // branch passes the same tag, 8 and list, and the two calls must be changed together.
            output.d(10, 8, this.items);
            if (this.remark != null) {
                output.writeString(11, this.remark);
            }
            output.writeInt(12, this.level);
            if (this.province != null) {
                output.writeString(13, this.province);
            }
            if (this.city != null) {
                output.writeString(14, this.city);
            }
            if (this.country != null) {
                output.writeString(15, this.country);
            }
            if (this.language != null) {
                output.writeString(16, this.language);
            }
            if (this.alias != null) {
                output.writeString(17, this.alias);
            }
            output.writeInt(18, this.status);
            // The details list follows the same pattern, under tag 19.
            output.d(19, 8, this.details);
            output.writeInt(20, this.version);
            if (this.extra1 != null) {
                output.writeString(21, this.extra1);
            }
            if (this.extra2 != null) {
                output.writeString(22, this.extra2);
            }
            if (this.extra3 != null) {
                output.writeString(23, this.extra3);
            }
            if (this.link != null) {
                // The nested link is written as a header carrying its computed size, followed by
                // its body.
                output.writeMessageHeader(24, this.link.computeSize());
                this.link.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            if (this.sessionId != null) {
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
            size += b.a.a.a_2.bI(7, this.gender);
            size += b.a.a.a_2.bI(8, this.age);
            size += b.a.a.a_2.bI(9, this.flags);
            // The items list contributes its term with the same tag and arguments as the write at
            // tag 10.
            size += b.a.a.a_2.c(10, 8, this.items);
            if (this.remark != null) {
                size += b.a.a.b.b.a_2.M(11, this.remark);
            }
            size += b.a.a.a_2.bI(12, this.level);
            if (this.province != null) {
                size += b.a.a.b.b.a_2.M(13, this.province);
            }
            if (this.city != null) {
                size += b.a.a.b.b.a_2.M(14, this.city);
            }
            if (this.country != null) {
                size += b.a.a.b.b.a_2.M(15, this.country);
            }
            if (this.language != null) {
                size += b.a.a.b.b.a_2.M(16, this.language);
            }
            if (this.alias != null) {
                size += b.a.a.b.b.a_2.M(17, this.alias);
            }
            size += b.a.a.a_2.bI(18, this.status);
            // details is counted the same way, under tag 19.
            size += b.a.a.a_2.c(19, 8, this.details);
            size += b.a.a.a_2.bI(20, this.version);
            if (this.extra1 != null) {
                size += b.a.a.b.b.a_2.M(21, this.extra1);
            }
            if (this.extra2 != null) {
                size += b.a.a.b.b.a_2.M(22, this.extra2);
            }
            if (this.extra3 != null) {
                size += b.a.a.b.b.a_2.M(23, this.extra3);
            }
            if (this.link != null) {
                // The link's term is built from its own computed size, the same value used for its
                // header when writing.
                return size + b.a.a.a_2.bJ(24, this.link.computeSize());
            }
            return size;
        } else if (op == 2) {
            // Clearing is needed because tags 10 and 19 append to the lists. Parsing into an
            // instance that already holds two devices and finds two more would otherwise leave
            // four.
            this.items.clear();
            this.details.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ContactItem4 target = (ContactItem4) args[1];
            // The field number picks the member; a tag that appears twice on a single-valued field
            // keeps the later value.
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
                    target.flags = reader.readInt();
                    return 0;
                case 10:
                    // Each byte array in the returned list is one encoded DeviceInfo. A fresh
                    // reader is built over it, parseField is called until it reports false, and
                    // the result is appended, so three arrays add three entries in order.
                    LinkedList deviceData = reader.sW(intValue);
                    int deviceCount = deviceData.size();
                    for (int i = 0; i < deviceCount; i++) {
                        byte[] bytes = (byte[]) deviceData.get(i);
                        DeviceInfo deviceInfo = new DeviceInfo();
                        reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = deviceInfo.parseField(reader, deviceInfo, reader.nextField())) {
                        }
                        target.items.add(deviceInfo);
                    }
                    return 0;
                case 11:
                    target.remark = reader.readString();
                    return 0;
                case 12:
                    target.level = reader.readInt();
                    return 0;
                case 13:
                    target.province = reader.readString();
                    return 0;
                case 14:
                    target.city = reader.readString();
                    return 0;
                case 15:
                    target.country = reader.readString();
                    return 0;
                case 16:
                    target.language = reader.readString();
                    return 0;
                case 17:
                    target.alias = reader.readString();
                    return 0;
                case 18:
                    target.status = reader.readInt();
                    return 0;
                case 19:
                    // Tag 19 works like tag 10, but each array becomes a StringPairInfo that is
                    // appended to details.
                    LinkedList pairData = reader.sW(intValue);
                    int pairCount = pairData.size();
                    for (int i2 = 0; i2 < pairCount; i2++) {
                        byte[] bytes = (byte[]) pairData.get(i2);
                        StringPairInfo pair = new StringPairInfo();
                        reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = pair.parseField(reader, pair, reader.nextField())) {
                        }
                        target.details.add(pair);
                    }
                    return 0;
                case 20:
                    target.version = reader.readInt();
                    return 0;
                case 21:
                    target.extra1 = reader.readString();
                    return 0;
                case 22:
                    target.extra2 = reader.readString();
                    return 0;
                case 23:
                    target.extra3 = reader.readString();
                    return 0;
                case 24:
                    // Tag 24 holds a single message, so each parsed LinkInfo replaces target.link;
                    // with two arrays, the second one is kept.
                    LinkedList linkData = reader.sW(intValue);
                    int linkCount = linkData.size();
                    for (int i3 = 0; i3 < linkCount; i3++) {
                        byte[] bytes = (byte[]) linkData.get(i3);
                        LinkInfo linkInfo = new LinkInfo();
                        reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        for (boolean more = true; more; more = linkInfo.parseField(reader, linkInfo, reader.nextField())) {
                        }
                        target.link = linkInfo;
                    }
                    return 0;
                default:
                    // Field numbers outside 1 to 24 return -1 and leave the target unchanged.
                    return -1;
            }
        } else {
            // Operation codes other than 0 to 3 return -1.
            return -1;
        }
    }
}
