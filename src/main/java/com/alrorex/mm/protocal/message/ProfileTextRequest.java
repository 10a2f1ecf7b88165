/*
 * Encodes and decodes a two-field message: an optional string text as field 1 and an int status as
 * field 2. A null text is neither written nor counted, status is always written, and parsing has
 * no required fields.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ProfileTextRequest extends ProtoMessage {
    /**
     * Optional; when null, field 1 is absent from both the output and the size.
     */
    public String text;
    public int status;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int method, Object... parameters) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) parameters[0];
            if (this.text != null) {
                writer.writeString(1, this.text);
            }
            // status is written on every call, so a message with null text still encodes field 2.
            writer.writeInt(2, this.status);
            return 0;
        } else if (method == 1) {
            int size = 0;
            if (this.text != null) {
                size = 0 + b.a.a.b.b.a_2.M(1, this.text);
            }
            // The total is the text term, which is 0 when text is null, plus the status term.
            return size + b.a.a.a_2.bI(2, this.status);
        } else if (method == 2) {
            b.a.a.a.a_2 localUnpacker = new b.a.a.a.a_2((byte[]) parameters[0], this.unknownTagHandler);
            int fieldNumber = localUnpacker.nextField();
            while (fieldNumber > 0) {
                if (!parseField(localUnpacker, this, fieldNumber)) {
                    localUnpacker.skipField();
                }
                fieldNumber = localUnpacker.nextField();
            }
            // Fields are not reset first, so on a reused object text keeps its old value when the
            // bytes lack field 1.
            return 0;
        } else if (method == 3) {
            b.a.a.a.a_2 localUnpacker2 = (b.a.a.a.a_2) parameters[0];
            ProfileTextRequest msg = (ProfileTextRequest) parameters[1];
            switch (((Integer) parameters[2]).intValue()) {
                case 1:
                    msg.text = localUnpacker2.readString();
                    return 0;
                case 2:
                    msg.status = localUnpacker2.readInt();
                    return 0;
                default:
                    // Any other field number returns -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
