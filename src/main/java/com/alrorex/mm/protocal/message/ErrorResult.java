/*
 * Encodes, sizes and decodes a four-field message through one dispatch method keyed by operation
 * code. Field 1, errCode, is an int written on every call, and fields 2 to 4 are strings written
 * only when non-null. No field is required, so no branch has a required-field check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import com.alrorex.mm.proto.ProtoMessage;

public final class ErrorResult extends ProtoMessage {
    public String detail;
    public String errMsg;
    public int errCode;
    public String extra;


    // operation 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int total;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.bP(1, this.errCode);
            if (this.errMsg != null) {
                writer.L(2, this.errMsg);
            }
            if (this.detail != null) {
                writer.L(3, this.detail);
            }
            if (this.extra != null) {
                writer.L(4, this.extra);
            }
            return 0;
        } else if (i == 1) {
            // The size starts with field 1 because errCode is always written. It then adds one
            // term per non-null string in field order, matching the write branch.
            total = b.a.a.a_2.bI(1, this.errCode) + 0;
            if (this.errMsg != null) {
                total += b.a.a.b.b.a_2.M(2, this.errMsg);
            }
            if (this.detail != null) {
                total += b.a.a.b.b.a_2.M(3, this.detail);
            }
            if (this.extra != null) {
                return total + b.a.a.b.b.a_2.M(4, this.extra);
            }
            return total;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
            // A tag of 0 or below ends the loop. Tags that parseField does not handle go to blp,
            // and no required-field check follows.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ErrorResult errorResult = (ErrorResult) args[1];
            int field = ((Integer) args[2]).intValue();
            // An unknown field number returns -1 and leaves errorResult unchanged.
            switch (field) {
                case 1:
                    errorResult.errCode = reader.blg();
                    return 0;
                case 2:
                    errorResult.errMsg = reader.bli();
                    return 0;
                case 3:
                    errorResult.detail = reader.bli();
                    return 0;
                case 4:
                    errorResult.extra = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
