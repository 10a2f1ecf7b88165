/*
 * Carries seven nested DeviceInfo messages, five ints and five strings under field numbers 1 to 6
 * and 9 to 19, and dispatches writing, sizing, parsing and single-field reads on an integer code.
 * All seven nested messages are required: writing throws before emitting anything if any of them
 * is null, and parsing throws after reading every field if any is still null, while sizing has no
 * such check. Each nested message is written as its computed size followed by its own fields, and
 * is read back by splitting out its byte arrays with readMessages and parsing each one into a new
 * DeviceInfo. Ints are always written; strings are written only when non-null.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ProfileSyncRequest2 extends ProtoMessage {

    /**
     * Required, like body, requestItems, responseItems, contacts, groups and tags; a null in any
     * of them makes both write and parse throw b.a.a.b_2.
     */
    public DeviceInfo header;
    /**
     * Not required; as an int it is always written, 0 included.
     */
    public int sequence;
    public DeviceInfo body;
    public DeviceInfo requestItems;
    public DeviceInfo responseItems;
    /**
     * pageSize is field 6; the next field, contacts, is 9, and no branch uses 7 or 8.
     */
    public int pageSize;
    public DeviceInfo contacts;
    public DeviceInfo groups;
    public DeviceInfo tags;
    /**
     * status, flags and version are plain ints, always written and counted, with no way to mark
     * them absent.
     */
    public int status;
    /**
     * Optional strings at fields 13 to 15; null is skipped by both write and size.
     */
    public String nickname;
    public String avatarUrl;
    public String signature;
    public int flags;
    public int version;
    public String remark;
    public String extraInfo;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        int size = 0;
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // The check runs before the first write, so a missing required field throws without
            // anything from this message reaching the output.
            if (this.header == null || this.body == null || this.requestItems == null || this.responseItems == null || this.contacts == null || this.groups == null || this.tags == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.header != null) {
                // Each nested message is sized first, the size goes to bM with the field number,
                // and then the child writes itself into the same output; method 1 counts the same
                // field through bJ with that size, so the two branches must stay in step.
                output.bM(1, this.header.computeSize());
                this.header.writeTo(output);
            }
            // Ints are written unconditionally between the nested fields, so the bytes follow
            // field number order.
            output.writeInt(2, this.sequence);
            if (this.body != null) {
                output.bM(3, this.body.computeSize());
                this.body.writeTo(output);
            }
            if (this.requestItems != null) {
                output.bM(4, this.requestItems.computeSize());
                this.requestItems.writeTo(output);
            }
            if (this.responseItems != null) {
                output.bM(5, this.responseItems.computeSize());
                this.responseItems.writeTo(output);
            }
            output.writeInt(6, this.pageSize);
            if (this.contacts != null) {
                // Field numbers jump from 6 to 9 here; parsing dispatches on these exact numbers,
                // so changing one on the write side without the matching case breaks the round
                // trip.
                output.bM(9, this.contacts.computeSize());
                this.contacts.writeTo(output);
            }
            if (this.groups != null) {
                output.bM(10, this.groups.computeSize());
                this.groups.writeTo(output);
            }
            if (this.tags != null) {
                output.bM(11, this.tags.computeSize());
                this.tags.writeTo(output);
            }
            // status is written unconditionally as field 12, after the three nested fields 9 to
            // 11.
            output.writeInt(12, this.status);
            if (this.nickname != null) {
                output.writeString(13, this.nickname);
            }
            if (this.avatarUrl != null) {
                output.writeString(14, this.avatarUrl);
            }
            if (this.signature != null) {
                output.writeString(15, this.signature);
            }
            output.writeInt(16, this.flags);
            output.writeInt(17, this.version);
            if (this.remark != null) {
                output.writeString(18, this.remark);
            }
            if (this.extraInfo != null) {
                output.writeString(19, this.extraInfo);
            }
            return 0;
        } else if (method == 1) {
            // Sizing does not enforce the required fields, so an incomplete object still gets a
            // size that simply leaves out its null members; only write and parse throw.
            if (this.header != null) {
                size = b.a.a.a_2.bJ(1, this.header.computeSize()) + 0;
            } else {
                size = 0;
            }
            size = (size + b.a.a.a_2.bI(2, this.sequence));
            if (this.body != null) {
                size += b.a.a.a_2.bJ(3, this.body.computeSize());
            }
            if (this.requestItems != null) {
                size += b.a.a.a_2.bJ(4, this.requestItems.computeSize());
            }
            if (this.responseItems != null) {
                size += b.a.a.a_2.bJ(5, this.responseItems.computeSize());
            }
            size = (size + b.a.a.a_2.bI(6, this.pageSize));
            if (this.contacts != null) {
                size += b.a.a.a_2.bJ(9, this.contacts.computeSize());
            }
            if (this.groups != null) {
                size += b.a.a.a_2.bJ(10, this.groups.computeSize());
            }
            if (this.tags != null) {
                size += b.a.a.a_2.bJ(11, this.tags.computeSize());
            }
            size = (size + b.a.a.a_2.bI(12, this.status));
            if (this.nickname != null) {
                size += b.a.a.b.b.a_2.M(13, this.nickname);
            }
            if (this.avatarUrl != null) {
                size += b.a.a.b.b.a_2.M(14, this.avatarUrl);
            }
            if (this.signature != null) {
                size += b.a.a.b.b.a_2.M(15, this.signature);
            }
            // flags and version, fields 16 and 17, are always counted, matching their
            // unconditional writes.
            size = (size + (b.a.a.a_2.bI(16, this.flags) + b.a.a.a_2.bI(17, this.version)));
            if (this.remark != null) {
                size += b.a.a.b.b.a_2.M(18, this.remark);
            }
            if (this.extraInfo != null) {
                // Field 19 is the last field, so returning with its term added gives the same
                // total as falling through.
                return size + b.a.a.b.b.a_2.M(19, this.extraInfo);
            }
            return size;
        } else if (method == 2) {
            b.a.a.a.a_2 localInput = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Reads field numbers until one is 0 or less; a number that parseField rejects is
            // handed to blp, and the loop continues with the next number.
            for (int tag = localInput.nextFieldNumber(); tag > 0; tag = localInput.nextFieldNumber()) {
                if (!parseField(localInput, this, tag)) {
                    localInput.blp();
                }
            }
            // Checked only after the whole input is consumed, so required fields may appear in any
            // order; an input missing any one of the seven throws b.a.a.b_2 even though its other
            // fields have already been stored into this object.
            if (this.header == null || this.body == null || this.requestItems == null || this.responseItems == null || this.contacts == null || this.groups == null || this.tags == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            LinkedList list;
            b.a.a.a.a_2 localInput2 = (b.a.a.a.a_2) args[0];
            ProfileSyncRequest2 localHeader = (ProfileSyncRequest2) args[1];
            int size2;
            int i;
            byte[] tmp;
            DeviceInfo deviceInfo;
            b.a.a.a.a_2 reader;
            boolean more;
            // args[0] is the reader, args[1] the object to fill and args[2] the boxed field
            // number; each case stores into args[1], not into this.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    // readMessages(1) returns the byte arrays for field 1; each becomes a new
                    // DeviceInfo and is assigned in turn, so several entries leave the last one in
                    // place, and an empty list leaves header unchanged.
                    list = localInput2.readMessages(1);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        deviceInfo = new DeviceInfo();
                        reader = new b.a.a.a.a_2(tmp, unknownTagHandler);
                        more = true;
                        // Parses nested fields until parseField returns false; unlike the
                        // top-level loop, there is no blp call here, so the first number it does
                        // not accept ends the nested parse.
                        while (more) {
                            more = deviceInfo.parseField(reader, deviceInfo, reader.nextFieldNumber());
                        }
                        // Assigned inside the loop, so each earlier DeviceInfo is replaced by the
                        // next one.
                        localHeader.header = deviceInfo;
                    }
                    return 0;
                case 2:
                    localHeader.sequence = localInput2.readInt();
                    return 0;
                case 3:
                    // Same pattern as field 1, storing into body; fields 4, 5, 9, 10 and 11 below
                    // repeat it for their own members.
                    list = localInput2.readMessages(3);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        deviceInfo = new DeviceInfo();
                        reader = new b.a.a.a.a_2(tmp, unknownTagHandler);
                        more = true;
                        while (more) {
                            more = deviceInfo.parseField(reader, deviceInfo, reader.nextFieldNumber());
                        }
                        localHeader.body = deviceInfo;
                    }
                    return 0;
                case 4:
                    list = localInput2.readMessages(4);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        deviceInfo = new DeviceInfo();
                        reader = new b.a.a.a.a_2(tmp, unknownTagHandler);
                        more = true;
                        while (more) {
                            more = deviceInfo.parseField(reader, deviceInfo, reader.nextFieldNumber());
                        }
                        localHeader.requestItems = deviceInfo;
                    }
                    return 0;
                case 5:
                    list = localInput2.readMessages(5);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        deviceInfo = new DeviceInfo();
                        reader = new b.a.a.a.a_2(tmp, unknownTagHandler);
                        more = true;
                        while (more) {
                            more = deviceInfo.parseField(reader, deviceInfo, reader.nextFieldNumber());
                        }
                        localHeader.responseItems = deviceInfo;
                    }
                    return 0;
                case 6:
                    localHeader.pageSize = localInput2.readInt();
                    return 0;
                // Case 9 follows case 6 directly, so numbers 7 and 8 fall to the default and
                // return -1.
                case 9:
                    list = localInput2.readMessages(9);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        deviceInfo = new DeviceInfo();
                        reader = new b.a.a.a.a_2(tmp, unknownTagHandler);
                        more = true;
                        while (more) {
                            more = deviceInfo.parseField(reader, deviceInfo, reader.nextFieldNumber());
                        }
                        localHeader.contacts = deviceInfo;
                    }
                    return 0;
                case 10:
                    list = localInput2.readMessages(10);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        deviceInfo = new DeviceInfo();
                        reader = new b.a.a.a.a_2(tmp, unknownTagHandler);
                        more = true;
                        while (more) {
                            more = deviceInfo.parseField(reader, deviceInfo, reader.nextFieldNumber());
                        }
                        localHeader.groups = deviceInfo;
                    }
                    return 0;
                case 11:
                    list = localInput2.readMessages(11);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        deviceInfo = new DeviceInfo();
                        reader = new b.a.a.a.a_2(tmp, unknownTagHandler);
                        more = true;
                        while (more) {
                            more = deviceInfo.parseField(reader, deviceInfo, reader.nextFieldNumber());
                        }
                        localHeader.tags = deviceInfo;
                    }
                    return 0;
                case 12:
                    // Scalar cases read one value and overwrite the field, so a repeated number
                    // keeps only its last value.
                    localHeader.status = localInput2.readInt();
                    return 0;
                case 13:
                    localHeader.nickname = localInput2.readString();
                    return 0;
                case 14:
                    localHeader.avatarUrl = localInput2.readString();
                    return 0;
                case 15:
                    localHeader.signature = localInput2.readString();
                    return 0;
                case 16:
                    localHeader.flags = localInput2.readInt();
                    return 0;
                case 17:
                    localHeader.version = localInput2.readInt();
                    return 0;
                case 18:
                    localHeader.remark = localInput2.readString();
                    return 0;
                case 19:
                    localHeader.extraInfo = localInput2.readString();
                    return 0;
                // -1 signals that the number is not handled here, as for 7, 8, 0 or anything above
                // 19.
                default:
                    return -1;
            }
        }
    }
}
