/*
 * Encodes and decodes three string fields: contactId as required field 1, and contactName and
 * contactExtra as optional fields 2 and 3. A null string is neither written nor counted in the
 * size, so the size and write branches agree field by field. Parsing fails after the loop when
 * contactId did not arrive. The per-field branch fills whichever message object it is handed.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ContactFieldRequest extends ProtoMessage {
    /**
     * Required: both writing and parsing throw when it is null.
     */
    public String contactId;
    /**
     * Optional field 2; a null value is left out of the output entirely.
     */
    public String contactName;
    public String contactExtra;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int method, Object... parameters) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) parameters[0];
            if (this.contactId != null) {
                writer.writeString(1, this.contactId);
            } else {
                // Thrown before anything is written, so a failed write leaves no partial fields
                // from this message.
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.contactName != null) {
                writer.writeString(2, this.contactName);
            }
            if (this.contactExtra != null) {
                writer.writeString(3, this.contactExtra);
            }
            return 0;
        } else if (method == 1) {
            int size = 0;
            if (this.contactId != null) {
                // Only present strings add to the size, using the same field numbers the write
                // branch uses.
                size = 0 + b.a.a.b.b.a_2.M(1, this.contactId);
            }
            if (this.contactName != null) {
                size += b.a.a.b.b.a_2.M(2, this.contactName);
            }
            if (this.contactExtra != null) {
                size += b.a.a.b.b.a_2.M(3, this.contactExtra);
            }
            return size;
        } else if (method == 2) {
            // None of the strings is reset first, so on a reused object an optional field the
            // bytes omit keeps its earlier value.
            b.a.a.a.a_2 localUnpacker = new b.a.a.a.a_2((byte[]) parameters[0], this.unknownTagHandler);
            int fieldNumber = localUnpacker.nextField();
            while (fieldNumber > 0) {
                if (!parseField(localUnpacker, this, fieldNumber)) {
                    localUnpacker.skipField();
                }
                fieldNumber = localUnpacker.nextField();
            }
            if (this.contactId != null) {
                return 0;
            }
            // Reached when the bytes carried no field 1 and contactId was null before parsing.
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method == 3) {
            b.a.a.a.a_2 localUnpacker2 = (b.a.a.a.a_2) parameters[0];
            ContactFieldRequest msg = (ContactFieldRequest) parameters[1];
            switch (((Integer) parameters[2]).intValue()) {
                case 1:
                    msg.contactId = localUnpacker2.readString();
                    return 0;
                case 2:
                	msg.contactName = localUnpacker2.readString();
                    return 0;
                case 3:
                	msg.contactExtra = localUnpacker2.readString();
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
