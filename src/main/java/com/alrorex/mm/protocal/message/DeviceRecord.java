/*
 * Encodes and decodes a record with a nested item at field 1, a device name at 2, status and flags
 * ints at 3 and 4, and device type and id strings at 5 and 6, selected by op in one dispatch
 * method. Nothing is required: the strings and the nested item are skipped when null, the two ints
 * are always written, and parsing never throws for a missing field. deviceInfo is inherited from
 * ProtoBaseInfo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DeviceRecord extends ProtoBaseInfo {
    public String deviceId;
    public String deviceName;
    public String deviceType;
    public int flags;
    public int status;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Fields are written in ascending number order from 1 to 6; op 1 sums its terms under
            // the same null checks.
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.deviceName != null) {
                output.writeString(2, this.deviceName);
            }
            // status and flags have no null state and are written even when 0.
            output.writeInt(3, this.status);
            output.writeInt(4, this.flags);
            if (this.deviceType != null) {
                output.writeString(5, this.deviceType);
            }
            if (this.deviceId != null) {
                output.writeString(6, this.deviceId);
            }

            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                ret = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            if (this.deviceName != null) {
                // Each non-null string adds its M term and a null string adds nothing, so a record
                // with only the ints set sizes to the two bI terms.
                ret += b.a.a.b.b.a_2.M(2, this.deviceName);
            }
            ret = (ret + b.a.a.a_2.bI(3, this.status)) + b.a.a.a_2.bI(4, this.flags);
            if (this.deviceType != null) {
                ret += b.a.a.b.b.a_2.M(5, this.deviceType);
            }
            if (this.deviceId != null) {
                ret += b.a.a.b.b.a_2.M(6, this.deviceId);
            }

            return ret;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];

            b.a.a.a.a_2 bufferedInputStream = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = bufferedInputStream.nextFieldNumber(); tag > 0; tag = bufferedInputStream.nextFieldNumber()) {
                // When parseField returns false for a tag, blp is called on the stream before the
                // next field number is read.
                if (!parseField(bufferedInputStream, this, tag)) {
                    bufferedInputStream.blp();
                }
            }

            // No required-field check follows the parse, so a partial record returns 0.
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            DeviceRecord deviceRecord = (DeviceRecord) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Every block for field 1 is parsed into a new ChatMessageItem and assigned to
                    // deviceInfo; with two blocks only the second remains.
                    LinkedList blocks = reader.sW(1);
                    int block_count = blocks.size();
                    int i = 0;
                    while (i < block_count) {
                        byte[] block = (byte[]) blocks.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 blockReader = new b.a.a.a.a_2(block, unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = chatMessageItem.parseField(blockReader, chatMessageItem, blockReader.nextFieldNumber());
                        }
                        deviceRecord.deviceInfo = chatMessageItem;

                        i++;
                    }
                    return 0;
                case 2:
                    // Scalar fields are assigned directly, so a field number that appears twice
                    // overwrites the earlier value.
                    deviceRecord.deviceName = reader.readString();
                    return 0;
                case 3:
                    deviceRecord.status = reader.readInt();
                    return 0;
                case 4:
                    deviceRecord.flags = reader.readInt();
                    return 0;
                case 5:
                    deviceRecord.deviceType = reader.readString();
                    return 0;
                case 6:
                    deviceRecord.deviceId = reader.readString();
                    return 0;
            }
            // -1 signals an unrecognized field number.
            return -1;
        }
        return -1;
    }
}
