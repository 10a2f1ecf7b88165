/*
 * Encodes and decodes a profile update with six fields. Field 1 is an int opType, field 2 is a
 * required DeviceInfo header, fields 3 to 5 are optional strings (userName, nickName, signature),
 * and field 6 is an int status. Writing checks header before emitting anything and fails without
 * it. Parsing fails after the loop if no header arrived. The ints are always written and counted,
 * while null strings are left out of both the output and the size.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ProfileSetRequest extends ProtoMessage {
    /**
     * Required: writing and parsing both throw when it is null.
     */
    public DeviceInfo header;
    public String nickName;
    /**
     * Encoded as field 1, so it comes before header in the output.
     */
    public int opType;
    public String signature;
    /**
     * Always written as field 6, even when zero.
     */
    public int status;
    public String userName;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int method, Object... parameters) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) parameters[0];
            // The check runs before opType is written, so a missing header produces no output at
            // all.
            if (this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // Field 1 goes out first even though header is the required field; readers see the
            // fields in ascending order.
            writer.writeInt(1, this.opType);
            if (this.header != null) {
            	writer.writeMessageHeader(2, this.header.computeSize());
                this.header.writeTo(writer);
            }
            if (this.userName != null) {
                writer.writeString(3, this.userName);
            }
            if (this.nickName != null) {
                writer.writeString(4, this.nickName);
            }
            if (this.signature != null) {
                writer.writeString(5, this.signature);
            }
            writer.writeInt(6, this.status);
            return 0;
        } else if (method == 1) {
            // opType is always counted; header and each string add a term only when non-null, in
            // the same order as the write branch.
            int size = (b.a.a.a_2.bI(1, this.opType) + 0);
            if (this.header != null) {
                size += b.a.a.a_2.bJ(2, this.header.computeSize());
            }
            if (this.userName != null) {
                size += b.a.a.b.b.a_2.M(3, this.userName);
            }
            if (this.nickName != null) {
                size += b.a.a.b.b.a_2.M(4, this.nickName);
            }
            if (this.signature != null) {
                size += b.a.a.b.b.a_2.M(5, this.signature);
            }
            // status is always added last, matching its unconditional write as field 6.
            return size + b.a.a.a_2.bI(6, this.status);
        } else if (method == 2) {
            // Fields are not reset first, so a reused object keeps any value the bytes omit,
            // including an earlier header.
            b.a.a.a.a_2 localUnpacker = new b.a.a.a.a_2((byte[]) parameters[0], this.unknownTagHandler);
            int fieldNumber = localUnpacker.nextField();
            while (fieldNumber > 0) {
                if (!parseField(localUnpacker, this, fieldNumber)) {
                    localUnpacker.skipField();
                }
                fieldNumber = localUnpacker.nextField();
            }
            if (this.header != null) {
                return 0;
            }
            // Reached when no field 2 arrived and header was null beforehand.
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method == 3) {
            b.a.a.a.a_2 localUnpacker2 = (b.a.a.a.a_2) parameters[0];
            ProfileSetRequest msg = (ProfileSetRequest) parameters[1];
            int fieldNumber2 = ((Integer) parameters[2]).intValue();
            switch (fieldNumber2) {
                case 1:
                    msg.opType = localUnpacker2.readInt();
                    return 0;
                case 2:
                    // Each field-2 entry is parsed into a new DeviceInfo that replaces header, so
                    // with two entries the second is kept.
                    LinkedList list = localUnpacker2.readMessages(fieldNumber2);
                    int size2 = list.size();
                    for (int index = 0; index < size2; index++) {
                        byte[] array = (byte[]) list.get(index);
                    	DeviceInfo headerItem = new DeviceInfo();
                        b.a.a.a.a_2 unpacker = new b.a.a.a.a_2(array, this.unknownTagHandler);
                        // The loop has no body; the header takes fields until parseField returns
                        // false.
                        for (boolean isDeviceList = true; isDeviceList; isDeviceList = headerItem.parseField(unpacker, headerItem, unpacker.nextField())) {
                        }
                        msg.header = headerItem;
                    }
                    return 0;
                case 3:
                    msg.userName = localUnpacker2.readString();
                    return 0;
                case 4:
                    msg.nickName = localUnpacker2.readString();
                    return 0;
                case 5:
                    msg.signature = localUnpacker2.readString();
                    return 0;
                case 6:
                    msg.status = localUnpacker2.readInt();
                    return 0;
                default:
                    // Unknown field numbers return -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
