/*
 * Wraps a single optional string as field 1, written and sized only when non-null, parsed from
 * bytes in mode 2 and stored in mode 3.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TextPayload2 extends ProtoMessage {
    public String text;               // field 1: byte[] (string)

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;

        if (op == 0) {
            // Marshal
            b.a.a.c.a_2 os = (b.a.a.c.a_2) args[0];

            // A null text writes nothing, and mode 1 then returns 0.
            if (text != null) os.L(1, text);
            return 0;

        } else if (op == 1) {
            // SizeOf
            if (text != null) size += b.a.a.b.b.a_2.M(1, text);
            return size;

        } else if (op == 2) {
            // Unmarshal
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 is = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Tags are read until blo() gives 0 or less, with blp() called for any tag that
            // readField refuses.
            for (int key = is.blo(); key > 0; key = is.blo()) {
                if (!readField(is, this, key)) {
                    is.blp();
                }
            }
            return 0;

        } else if (op == 3) {
            // Read individual field
            b.a.a.a.a_2 is = (b.a.a.a.a_2) args[0];
            TextPayload2 msg = (TextPayload2) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    msg.text = is.bli();
                    return 0;
                // Any field number other than 1 returns -1.
                default:
                    return -1;
            }
        }
        return -1;
    }
}
