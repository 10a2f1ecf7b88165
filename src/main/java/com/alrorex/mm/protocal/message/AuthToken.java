/*
 * Encodes, sizes and decodes a four-field message through one dispatch method whose op code picks
 * the task. Field numbers 1 to 4 match timestamp, sessionId, secret and resultCode in every
 * branch. Writing and parsing both throw b.a.a.b_2 when secret is null. The size branch does not
 * check secret, so a size can be computed for a message that op 0 would refuse to write.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class AuthToken extends ProtoMessage {
    public long timestamp;
    public String sessionId;
    public String secret;
    public int resultCode;
    
    // op 0 writes the fields, 1 returns the encoded size, 2 parses a byte array, 3 reads one field into args[1]
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Nothing is written unless secret is set. After that check, sessionId is skipped when
        // null, while timestamp and resultCode are always written, zero included.
        if (op == 0) {
            b.a.a.c.a_2 arguments = (b.a.a.c.a_2) args[0];
            if (this.secret != null) {
                arguments.j(1, this.timestamp);
                if (this.sessionId != null) {
                    arguments.L(2, this.sessionId);
                }
                if (this.secret != null) {
                    arguments.L(3, this.secret);
                }
                arguments.bP(4, this.resultCode);
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 1) {
            // Guards match op 0 for sessionId and secret, so the sum counts the same optional
            // fields; timestamp and resultCode are always counted.
            int size = b.a.a.a_2.h(1, this.timestamp) + 0;
            if (this.sessionId != null) {
                size += b.a.a.b.b.a_2.M(2, this.sessionId);
            }
            if (this.secret != null) {
                size += b.a.a.b.b.a_2.M(3, this.secret);
            }
            return size + b.a.a.a_2.bI(4, this.resultCode);
        } else if (op == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            // Tags are read until the reader returns zero or less. When readField reports false
            // for a tag, reader.blp() is called before the next tag is read.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // This check runs only after the whole buffer has been applied. A buffer without tag 3
            // throws only after its other fields have already been stored on this object.
            if (this.secret != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            AuthToken message = (AuthToken) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    message.timestamp = reader.blm();
                    break;
                case 2:
                    message.sessionId = reader.bli();
                    break;
                case 3:
                    message.secret = reader.bli();
                    break;
                case 4:
                    message.resultCode = reader.blg();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
