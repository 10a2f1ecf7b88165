/*
 * Encodes and decodes two optional byte buffers (fields 1 and 2) and an int status (field 3). No
 * field is required, so neither writing nor parsing throws. A null buffer is skipped on write and
 * in the size, and status is always written.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class PayImageResponse extends ProtoMessage {

    public ByteArrayField coverBuffer;
    public ByteArrayField dataBuffer;
    public int status;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int temp = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.coverBuffer != null) {
                writer.c(1, this.coverBuffer);
            }
            if (this.dataBuffer != null) {
                writer.c(2, this.dataBuffer);
            }
            writer.bP(3, this.status);
        } else if (op == 1) {
            if (this.coverBuffer != null) {
                // Buffer sizes come from b.a.a.a_2.a per field; for example, with only dataBuffer
                // set the total is its term plus the status term.
                temp += b.a.a.a_2.a(1, this.coverBuffer);
            }
            if (this.dataBuffer != null) {
                temp += b.a.a.a_2.a(2, this.dataBuffer);
            }
            temp += b.a.a.a_2.bI(3, this.status);
        } else if (op == 2) {
            byte[] rawData = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(rawData, unknownTagHandler);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                // Nothing is reset before reading, so buffers absent from the input keep whatever
                // value this object already held.
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PayImageResponse message = (PayImageResponse) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();

            switch (fieldNumber) {
                case 1:
                    // Buffers are read with reader.bln() and replace any earlier value on the
                    // message in args[1].
                    message.coverBuffer = reader.bln();
                    break;
                case 2:
                    message.dataBuffer = reader.bln();
                    break;
                case 3:
                    message.status = reader.blg();
                    break;
                default:
                    // Field numbers other than 1 to 3 return -1.
                    return -1;
            }
        } else {
            return -1;
        }
        return temp;
    }
}
