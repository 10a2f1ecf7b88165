/*
 * Holds a contact entry of five strings and one int and converts it through one dispatch method.
 * opt 0 writes fields 1 to 6, opt 1 totals their encoded size, opt 2 reads a byte array field by
 * field, and opt 3 copies one field into the given instance. No field is required, so neither path
 * throws for a missing value.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ContactItem3 extends ProtoMessage {
    public String avatarUrl;
    public String nickName;
    public String region;
    public int sceneCode;
    public String signature;
    public String userName;

    // opt: 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override // com.alrorex.mm.proto.ProtoMessage
    protected final int dispatch(int opt, Object... _argv) throws IOException {
        if (opt == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) _argv[0];
            // A null string is left out of the output, and opt 1 skips it under the same
            // condition, so the written bytes and the reported size stay in step.
            if (this.userName != null) {
                writer.L(1, this.userName);
            }
            // sceneCode is written every time, even as 0, because an int cannot be null.
            writer.bP(2, this.sceneCode);
            if (this.avatarUrl != null) {
                writer.L(3, this.avatarUrl);
            }
            if (this.nickName != null) {
                writer.L(4, this.nickName);
            }
            if (this.signature != null) {
                writer.L(5, this.signature);
            }
            if (this.region != null) {
                writer.L(6, this.region);
            }
            return 0;
        } else if (opt == 1) {
            int ret = 0;
            if (this.userName != null) {
                ret = 0 + b.a.a.b.b.a_2.M(1, this.userName);
            }
            int ret2 = ret + b.a.a.a_2.bI(2, this.sceneCode);
            if (this.avatarUrl != null) {
                ret2 += b.a.a.b.b.a_2.M(3, this.avatarUrl);
            }
            if (this.nickName != null) {
                ret2 += b.a.a.b.b.a_2.M(4, this.nickName);
            }
            if (this.signature != null) {
                ret2 += b.a.a.b.b.a_2.M(5, this.signature);
            }
            if (this.region != null) {
                // This early return for region gives the same total as the final return when
                // region is null.
                return ret2 + b.a.a.b.b.a_2.M(6, this.region);
            }
            return ret2;
        } else if (opt == 2) {
            byte[] buf = (byte[]) _argv[0];
            b.a.a.a.a_2 localAutoParser = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            // Nothing is cleared before the loop, so any string field missing from the buffer
            // keeps whatever value this instance already held.
            for (int _fieldNumber = localAutoParser.blo(); _fieldNumber > 0; _fieldNumber = localAutoParser.blo()) {
                if (!parseField(localAutoParser, this, _fieldNumber)) {
                    localAutoParser.blp();
                }
            }
            return 0;
        } else if (opt != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localAutoParser2 = (b.a.a.a.a_2) _argv[0];
            // The target comes from _argv[1] rather than this, so a single call can fill a
            // different ContactItem3 instance.
            ContactItem3 localContactItem3 = (ContactItem3) _argv[1];
            switch (((Integer) _argv[2]).intValue()) {
                case 1:
                    localContactItem3.userName = localAutoParser2.bli();
                    return 0;
                case 2:
                    localContactItem3.sceneCode = localAutoParser2.blg();
                    return 0;
                case 3:
                    localContactItem3.avatarUrl = localAutoParser2.bli();
                    return 0;
                case 4:
                    localContactItem3.nickName = localAutoParser2.bli();
                    return 0;
                case 5:
                    localContactItem3.signature = localAutoParser2.bli();
                    return 0;
                case 6:
                    localContactItem3.region = localAutoParser2.bli();
                    return 0;
                // Unlisted field numbers return -1 and change nothing.
                default:
                    return -1;
            }
        }
    }
}
