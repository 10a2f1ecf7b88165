/*
 * Writes, sizes or parses a message of an optional string text at field 1 and an int score at
 * field 2, chosen by the op passed to dispatch; op 2 reads field numbers until one is zero or
 * less, skipping those parseField rejects, and op 3 stores one field into the instance given to
 * it.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TextItem2 extends ProtoMessage {
    public int score;
    public String text;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int code;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (text != null) {
                writer.writeString(1, text);
            }
            // score is written even when 0, whereas text is skipped when null.
            writer.writeInt(2, score);
            code = 0;
        } else if (op == 1) {
            code = 0;
            if (text != null) {
                code = b.a.a.b.b.a_2.M(1, text) + 0;
            }
            // Example: with text null the size equals the score term alone.
            code += b.a.a.a_2.bI(2, score);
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
            code = 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TextItem2 textItem2 = (TextItem2) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    textItem2.text = reader.readString();
                    code = 0;
                    break;
                case 2:
                    textItem2.score = reader.readInt();
                    code = 0;
                    break;
                default:
                    code = -1;
                    break;
            }
        } else {
            // Ops outside 0 to 3 return -1.
            code = -1;
        }
        return code;
    }
}
