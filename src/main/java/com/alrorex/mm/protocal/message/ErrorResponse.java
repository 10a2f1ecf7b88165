/*
 * Encodes and decodes an int error code at field 1 and an optional string message at field 2
 * through one dispatch method selected by its first argument. Neither field is required, so
 * parsing never throws for missing fields, and tags that populateField rejects are skipped.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ErrorResponse extends ProtoMessage {
    public int errorCode;
    public String errorMessage;
    
    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        // Starts at -1 so an unrecognised operation reaches the final return as a failure; each
        // handled branch sets 0 explicitly.
        int ret = -1;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The code is written even when it is 0, while a null message is omitted.
            writer.writeInt(1, this.errorCode);
            if (this.errorMessage != null) {
                writer.writeString(2, this.errorMessage);
            }
            ret = 0;
            return ret;
        } else if (id == 1) {
            // Counts the same fields under the same conditions as the write branch.
            ret = 0 + b.a.a.a_2.bI(1, this.errorCode);
            if (this.errorMessage != null) {
                ret += b.a.a.b.b.a_2.M(2, this.errorMessage);
            }
            return ret;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!populateField(reader, this, tag)) {
                    reader.skipField();
                }
            }
            ret = 0;
            return ret;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ErrorResponse message = (ErrorResponse) args[1];
            // Returns -1 for any field number other than 1 or 2.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    message.errorCode = reader.readInt();
                    ret = 0;
                    break;
                case 2:
                    message.errorMessage = reader.readString();
                    ret = 0;
                    break;
                default:
                    ret = -1;
                    break;
            }
            return ret;
        }
        return ret;
    }
}
