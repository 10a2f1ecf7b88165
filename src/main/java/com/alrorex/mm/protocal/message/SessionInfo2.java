/*
 * Holds five integer session values and an optional token, converted through the same four-mode
 * dispatch with no has-flags. Every integer is written and counted on each pass, even when it is
 * 0. The token is written and counted only when non-null.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class SessionInfo2 extends ProtoMessage {
    /**
     * Declaration order differs from tag order: mode is tag 1 and sequence is tag 2, and both
     * modes 0 and 1 handle mode first.
     */
    public int sequence;
    public int mode;
    public int flags;
    public int level;
    public int ttl;
    public String token;

    // 0: write fields, 1: compute serialized size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int total = 0;
        b.a.a.c.a_2 writer;
        b.a.a.a.a_2 reader;
        SessionInfo2 sessionInfo2;
        int intValue;
        if (i == 0) {
            writer = (b.a.a.c.a_2) args[0];
            writer.bP(1, this.mode);
            writer.bP(2, this.sequence);
            if (this.token != null) {
                writer.L(3, this.token);
            }
            writer.bP(4, this.flags);
            writer.bP(5, this.level);
            writer.bP(6, this.ttl);
            return 0;
        } else if (i == 1) {
            // Mode 1 mirrors mode 0: five bI terms, plus M for the token when it is present.
            total = (b.a.a.a_2.bI(1, this.mode) + 0) + b.a.a.a_2.bI(2, this.sequence);
            if (this.token != null) {
                total += b.a.a.b.b.a_2.M(3, this.token);
            }
            return ((total + b.a.a.a_2.bI(4, this.flags)) + b.a.a.a_2.bI(5, this.level)) + b.a.a.a_2.bI(6, this.ttl);
        } else if (i == 2) {
            // Parsing does not reset fields, so values absent from the bytes keep whatever the
            // object held before.
            reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            reader = (b.a.a.a.a_2) args[0];
            sessionInfo2 = (SessionInfo2) args[1];
            intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    sessionInfo2.mode = reader.blg();
                    return 0;
                case 2:
                    sessionInfo2.sequence = reader.blg();
                    return 0;
                case 3:
                    sessionInfo2.token = reader.bli();
                    return 0;
                case 4:
                    sessionInfo2.flags = reader.blg();
                    return 0;
                case 5:
                    sessionInfo2.level = reader.blg();
                    return 0;
                case 6:
                    sessionInfo2.ttl = reader.blg();
                    return 0;
                default:
                    // Field numbers other than 1 to 6 return -1 with no change.
                    return -1;
            }
        }
    }
}
