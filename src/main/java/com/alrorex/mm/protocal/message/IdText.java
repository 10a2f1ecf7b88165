/*
 * Writes, sizes or reads a two-field message, an int at field 1 and an optional string at field 2,
 * chosen by the op passed to dispatch; op 2 parses the whole input by handing each field number to
 * parseField and skipping those it rejects, and op 3 stores one field into the instance given as
 * its second argument.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class IdText extends ProtoMessage {
    /**
     * Field 1; the local variable code in dispatch shadows it, so the method reaches it as
     * this.code.
     */
    public int code;
    public String label;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int base;
        int code;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Written even when zero, while label is left out when null and then adds nothing to
            // the op 1 size.
            writer.writeInt(1, this.code);
            if (label != null) {
                writer.writeString(2, label);
            }
            code = 0;
        } else if (op == 1) {
            code = 0 + b.a.a.a_2.bI(1, this.code);
            if (label != null) {
                code += b.a.a.b.b.a_2.M(2, label);
            }
        } else if (op == 2) {
            base = 0;
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            code = reader.nextFieldNumber();
            while (code > 0) {
                if (!parseField(reader, this, code)) {
                    reader.skipField();
                }
                code = reader.nextFieldNumber();
            }
            code = base;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            IdText idText = (IdText) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    idText.code = reader.readInt();
                    code = 0;
                    break;
                case 2:
                    idText.label = reader.readString();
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
