/*
 * Holds two optional strings, key at field 1 and value at field 2, and writes, sizes or parses
 * them according to the op passed to dispatch; op 2 walks the input's field numbers, handing each
 * to parseField and skipping what it rejects, while op 3 sets one field on the instance given as
 * its second argument.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TextPair extends ProtoMessage {
    public String key;
    public String value;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int code;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Each string is written only when non-null, so a TextPair with both null writes
            // nothing and op 1 returns 0.
            if (key != null) {
                writer.writeString(1, key);
            }
            if (value != null) {
                writer.writeString(2, value);
            }
            code = 0;
        } else if (op == 1) {
            code = 0;
            if (key != null) {
                code = b.a.a.b.b.a_2.M(1, key) + 0;
            }
            if (value != null) {
                code += b.a.a.b.b.a_2.M(2, value);
            }
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            int code2 = reader.nextFieldNumber();
            while (code2 > 0) {
                if (!parseField(reader, this, code2)) {
                    reader.skipField();
                }
                code2 = reader.nextFieldNumber();
            }
            // Fields absent from the input keep their previous values, since nothing is reset
            // before parsing.
            code = 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TextPair textPair = (TextPair) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    textPair.key = reader.readString();
                    code = 0;
                    break;
                case 2:
                    textPair.value = reader.readString();
                    code = 0;
                    break;
                default:
                    code = -1;
                    break;
            }
        } else {
            code = -1;
        }
        return code;
    }
}
