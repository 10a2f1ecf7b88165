package com.alrorex.mm.protocal.message;

import com.alrorex.mm.ap.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;
import wire.format.core.FieldSizes;
import wire.format.core.MissingFieldException;
import wire.format.core.input.FieldReader;
import wire.format.core.output.FieldWriter;
import wire.format.core.sizes.text.StringSizes;

/**
 * Request with a required header message (field 2) plus optional profile strings. opType and
 * status have no presence check, so they are encoded even when zero.
 */
public final class ProfileSetRequest extends ProtoMessage {
    public DeviceInfo header;
    public String nickName;
    public int opType;
    public String signature;
    public int status;
    public String userName;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int method, Object... parameters) throws IOException {
        if (method == 0) {
            FieldWriter writer = (FieldWriter) parameters[0];
            // The header check runs before anything is written, so a missing header throws without
            // leaving a partial message in the writer.
            if (this.header == null) {
                throw new MissingFieldException("Not all required fields were included");
            }
            // Fields are written in ascending field number, 1 through 6, in the same order the
            // size branch adds them up.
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
            // The size mirrors the write branch but does not throw when header is null. A size can
            // therefore be computed for an object that write would reject.
            int size = (FieldSizes.intSize(1, this.opType) + 0);
            if (this.header != null) {
                size += FieldSizes.messageSize(2, this.header.computeSize());
            }
            if (this.userName != null) {
                size += StringSizes.stringSize(3, this.userName);
            }
            if (this.nickName != null) {
                size += StringSizes.stringSize(4, this.nickName);
            }
            if (this.signature != null) {
                size += StringSizes.stringSize(5, this.signature);
            }
            return size + FieldSizes.intSize(6, this.status);
        } else if (method == 2) {
            FieldReader localUnpacker = new FieldReader((byte[]) parameters[0], this.parseContext);
            int fieldNumber = localUnpacker.nextField();
            // The loop ends when nextField returns zero or less. Fields that parseField rejects
            // are skipped, so the remaining fields still parse.
            while (fieldNumber > 0) {
                if (!parseField(localUnpacker, this, fieldNumber)) {
                    localUnpacker.skipField();
                }
                fieldNumber = localUnpacker.nextField();
            }
            // header is the only required field. A parse without field 2 throws only after all
            // other fields are already stored on this object.
            if (this.header != null) {
                return 0;
            }
            throw new MissingFieldException("Not all required fields were included");
        } else if (method == 3) {
            FieldReader localUnpacker2 = (FieldReader) parameters[0];
            ProfileSetRequest msg = (ProfileSetRequest) parameters[1];
            int fieldNumber2 = ((Integer) parameters[2]).intValue();
            switch (fieldNumber2) {
                case 1:
                    msg.opType = localUnpacker2.readInt();
                    return 0;
                case 2:
                    // Each embedded message is parsed into a fresh DeviceInfo. The inner loop
                    // stops at the first field parseField rejects. If field 2 repeats, the last
                    // one read replaces the earlier ones.
                    LinkedList list = localUnpacker2.readMessages(fieldNumber2);
                    int size2 = list.size();
                    for (int index = 0; index < size2; index++) {
                        byte[] array = (byte[]) list.get(index);
                    	DeviceInfo headerItem = new DeviceInfo();
                        FieldReader unpacker = new FieldReader(array, this.parseContext);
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
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
