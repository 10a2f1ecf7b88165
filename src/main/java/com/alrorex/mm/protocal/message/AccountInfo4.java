/*
 * Holds four optional strings and moves them to and from a tagged field stream through one
 * dispatch method that is chosen by an operation code. Writing emits only the non-null strings,
 * under tags 1 to 4. The size branch adds a term for exactly those same fields. Parsing walks the
 * tags of a byte array and hands each to parseField, which reaches this method again as operation
 * 3 to set the matching field on the target.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class AccountInfo4 extends ProtoMessage {
    public String appId;
    public String appKey;
    public String appSecret;
    public String token;

    // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // size starts at zero, so when every string is null the size branch returns 0, which
        // matches a write that emits nothing.
        int size = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // A null field is left out of the output entirely, so a reader sees it as absent
            // rather than as an empty string; the size branch tests the same conditions and must
            // be changed along with this one.
            if (this.appId != null) {
                output.writeString(1, this.appId);
            }
            if (this.appKey != null) {
                output.writeString(2, this.appKey);
            }
            if (this.appSecret != null) {
                output.writeString(3, this.appSecret);
            }
            if (this.token != null) {
                output.writeString(4, this.token);
            }
            return 0;
        } else if (op == 1) {
            if (this.appId != null) {
                size = 0 + b.a.a.b.b.a_2.M(1, this.appId);
            }
            if (this.appKey != null) {
                size += b.a.a.b.b.a_2.M(2, this.appKey);
            }
            if (this.appSecret != null) {
                size += b.a.a.b.b.a_2.M(3, this.appSecret);
            }
            if (this.token != null) {
                // The last field returns straight away; with only token set, the result is just
                // token's own term added to 0.
                return size + b.a.a.b.b.a_2.M(4, this.token);
            }
            return size;
        } else if (op == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Tags are read until nextField yields zero or less; when parseField reports false for
            // a tag, skipField moves past it so that later tags are still reached.
            for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            AccountInfo4 target = (AccountInfo4) args[1];
            // The field number picks the member to fill; if the same tag appears twice, the later
            // read overwrites the earlier one.
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    target.appId = reader.readString();
                    return 0;
                case 2:
                    target.appKey = reader.readString();
                    return 0;
                case 3:
                    target.appSecret = reader.readString();
                    return 0;
                case 4:
                    target.token = reader.readString();
                    return 0;
                default:
                    // Field numbers outside 1 to 4 return -1 and leave the target unchanged.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
