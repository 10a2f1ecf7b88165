/*
 * Encodes, sizes and decodes a two-field message: an int authType under field 1 and an optional
 * string token under field 2, with no required-field check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class TokenInfo extends com.alrorex.mm.proto.ProtoMessage {

    public int authType;
    public String token;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // authType goes to the writer unconditionally, even when zero.
            writer.bP(1, this.authType);
            if (this.token != null) {
                writer.L(2, this.token);
            }
            return 0;
        } else if (i == 1) {
            int size = b.a.a.a_2.bI(1, this.authType) + 0;
            if (this.token != null) {
                // Adding the token size is the final step, so it returns directly; without a
                // token, the size of field 1 alone is returned.
                return size + b.a.a.b.b.a_2.M(2, this.token);
            }
            return size;
        } else if (i == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.tagHandler);
            // Tags not taken by readField go to the reader's blp call, and the loop ends at a tag
            // of zero or below.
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
            TokenInfo tokenInfo = (TokenInfo) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    tokenInfo.authType = reader.blg();
                    return 0;
                case 2:
                    tokenInfo.token = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
