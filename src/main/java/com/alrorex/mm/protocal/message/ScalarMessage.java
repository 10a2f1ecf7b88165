/*
 * Encodes and decodes a message carrying a single int in field 1, through dispatch keyed by op: 0
 * writes, 1 returns the size, 2 parses a byte array, 3 decodes one field, and any other op returns
 * -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ScalarMessage extends ProtoMessage {
    public int count;     // field 1

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;

        if (op == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // count is written even when 0, so field 1 is present whatever its value.
            writer.bP(1, count);
        }
        else if (op == 1) {
            // COMPUTE SIZE
            ret += b.a.a.a_2.bI(1, count);
        }
        else if (op == 2) {
            // PARSE FROM BYTES
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            int typeid;
            // Parsing does not reset count, so input without field 1 leaves the earlier value in
            // place.
            while ((typeid = adapter.blo()) > 0) {
                if (!readField(adapter, this, typeid))
                    adapter.blp();
            }
        }
        else if (op == 3) {
            // READ
            b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            ScalarMessage msg = (ScalarMessage) args[1];
            int field = (int) args[2];

            switch (field) {
                case 1: {
                    msg.count = adapter.blg();
                    break;
                }
                default:
                    // Any field other than 1 returns -1.
                    return -1;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
