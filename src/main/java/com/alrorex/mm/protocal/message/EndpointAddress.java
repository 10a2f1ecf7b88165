/*
 * Encodes, sizes and decodes a message of two int fields and two byte-array fields, with no
 * required-field check in any operation.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import java.io.IOException;

public final class EndpointAddress extends com.alrorex.mm.proto.ProtoMessage {

    public int type;
    public int port;
    public ByteArrayField data;
    public ByteArrayField extraData;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // type and port go to the writer unconditionally, even when zero, since ints have no
            // null state; only the byte-array fields 3 and 4 can be left out.
            writer.bP(1, this.type);
            writer.bP(2, this.port);
            if (this.data != null) {
                writer.c(3, this.data);
            }
            if (this.extraData != null) {
                writer.c(4, this.extraData);
            }
            return 0;
        } else if (i == 1) {
            // Both int fields are always counted, matching the two unconditional writes above; the
            // added zeros change nothing.
            int size = ((b.a.a.a_2.bI(1, this.type) + 0) + b.a.a.a_2.bI(2, this.port)) + 0;
            if (this.data != null) {
                size += b.a.a.a_2.a(3, this.data);
            }
            if (this.extraData != null) {
                return size + b.a.a.a_2.a(4, this.extraData);
            }
            return size;
        } else if (i == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.tagHandler);
            // Parsing only overwrites fields whose tags it meets, so values already set on this
            // object survive when the bytes lack their tags.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            EndpointAddress endpointAddress = (EndpointAddress) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    endpointAddress.type = reader.blg();
                    return 0;
                case 2:
                    endpointAddress.port = reader.blg();
                    return 0;
                case 3:
                    // Fields 3 and 4 are both read with the same bln call and stored as
                    // ByteArrayField values.
                    endpointAddress.data = reader.bln();
                    return 0;
                case 4:
                    endpointAddress.extraData = reader.bln();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
