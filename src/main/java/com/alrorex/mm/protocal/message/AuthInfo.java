/*
 * Converts a record of four required strings, an int and an optional string, as fields 1 to 6, to
 * and from a tagged binary form through one dispatch method keyed by an opcode. Opcode 0 writes
 * the fields to the writer in args[0], opcode 1 returns their encoded size, opcode 2 parses a byte
 * array tag by tag, and opcode 3 stores one field into the target in args[1]. Opcodes 0 and 2
 * throw b_2 when userName, password, token or sessionKey is null, but opcode 1 does not check
 * them.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class AuthInfo extends ProtoMessage {

    /**
     * Fields 1 to 4 are required: writing checks them before emitting anything, and parsing checks
     * them after the whole buffer is read.
     */
    public String userName;
    public String password;
    public String token;
    public String sessionKey;
    /**
     * Field 5 is written and counted on every call, even at 0, because an int has no null state to
     * skip.
     */
    public int timeout;
    /**
     * Field 6 is the only optional string, left out of both output and size when null.
     */
    public String extraData;

    /**
     * Unknown opcodes return -1 rather than throwing, as do unknown field numbers in opcode 3.
     */
    @Override
    protected final int dispatch(int opcode, Object... args) throws IOException {
        switch (opcode) {
            case 0: {
                b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];

                // All four checks run before the first write, so a missing value leaves the writer
                // untouched.
                if (userName == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                if (password == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                if (token == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                if (sessionKey == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                if (userName != null) {
                    out.L(1, userName);
                }
                if (password != null) {
                    out.L(2, password);
                }
                if (token != null) {
                    out.L(3, token);
                }
                if (sessionKey != null) {
                    out.L(4, sessionKey);
                }
                out.bP(5, timeout);
                if (extraData != null) {
                    out.L(6, extraData);
                }
                return 0;
            }

            case 1: {
                // Case 1 mirrors case 0 term for term, so adding or reordering a field in one
                // branch must be matched in the other. Otherwise the size no longer equals the
                // bytes written. Example: with every string set and extraData null, the total is
                // four M terms plus bI(5, timeout).
                int size = 0;

                if (userName != null) {
                    size += b.a.a.b.b.a_2.M(1, userName);
                }
                if (password != null) {
                    size += b.a.a.b.b.a_2.M(2, password);
                }
                if (token != null) {
                    size += b.a.a.b.b.a_2.M(3, token);
                }
                if (sessionKey != null) {
                    size += b.a.a.b.b.a_2.M(4, sessionKey);
                }

                size += b.a.a.a_2.bI(5, timeout);

                if (extraData != null) {
                    size += b.a.a.b.b.a_2.M(6, extraData);
                }

                return size;
            }

            case 2: {
                b.a.a.a.a_2 parser = new b.a.a.a.a_2((byte[]) args[0], tagHandler);

                // Tags are read until blo yields 0 or less; any tag that readField does not accept
                // is passed to blp so the loop can continue.
                for (int tag = parser.blo(); tag > 0; tag = parser.blo()) {
                    if (!readField(parser, this, tag)) {
                        parser.blp();
                    }
                }

                // These checks run only after the whole buffer has been read, so the required
                // fields may appear in any order in the input.
                if (userName == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                if (password == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                if (token == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                if (sessionKey == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }

                return 0;
            }

            case 3: {
                b.a.a.a.a_2 in = (b.a.a.a.a_2) args[0];
                AuthInfo self = (AuthInfo) args[1];

                // args[2] must be a boxed Integer holding the field number; any other type fails
                // the cast.
                switch (((Integer) args[2]).intValue()) {
                    case 1: {
                        self.userName = in.bli();
                        return 0;
                    }

                    case 2: {
                        self.password = in.bli();
                        return 0;
                    }

                    case 3: {
                        self.token = in.bli();
                        return 0;
                    }

                    case 4: {
                        self.sessionKey = in.bli();
                        return 0;
                    }

                    case 5: {
                        self.timeout = in.blg();
                        return 0;
                    }

                    case 6: {
                        self.extraData = in.bli();
                        return 0;
                    }

                    // -1 tells the caller that the field number is not one of 1 to 6.
                    default: {
                        return -1;
                    }
                }
            }

            default:
                return -1;
        }
    }
}
