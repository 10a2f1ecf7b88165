/*
 * Encodes and decodes a message holding one optional string in field 1, via dispatch keyed by op:
 * 0 writes, 1 sizes, 2 parses a byte array, 3 decodes one field, and any other op returns -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TextMessage5 extends ProtoMessage {
    public String text;     // field 1

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;

        if (op == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // A null text writes nothing, and the size branch then returns 0, so the encoded
            // message is empty.
            if (text != null) writer.L(1, text);
        }
        else if (op == 1) {
            // COMPUTE SIZE
            int size = 0;
            if (text != null) size += b.a.a.b.b.a_2.M(1, text);
            ret = size;
        }
        else if (op == 2) {
            // PARSE FROM BYTES
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            int typeid;
            // Parsing never clears text, so input without field 1 leaves the old value.
            while ((typeid = adapter.blo()) > 0) {
                if (!readField(adapter, this, typeid))
                    adapter.blp();
            }
        }
        else if (op == 3) {
            // READ
            b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            TextMessage5 msg = (TextMessage5) args[1];
            int field = (int) args[2];

            switch (field) {
                case 1: {
                    msg.text = adapter.bli();
                    break;
                }
                default:
                    // Unknown field numbers return -1.
                    return -1;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
