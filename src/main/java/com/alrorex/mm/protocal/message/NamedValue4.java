/*
 * Encodes, sizes and decodes a pair made of an optional string key under field 1 and an integer
 * weight under field 2. The key is written and counted only when non-null, while weight is always
 * written. Decoding fills whichever of the two appear and leaves the other as it was.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class NamedValue4 extends ProtoMessage {

    public String key;
    public int weight;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 o = (b.a.a.c.a_2) args[0];
            if (key != null) o.L(1, key);
            o.bP(2, weight);
        } else if (op == 1) {
            // When key is null, ret stays 0 and only weight's size is added.
            if (key != null) ret = 0 + b.a.a.b.b.a_2.M(1, key);
            ret = ret + b.a.a.a_2.bI(2, weight);
        } else if (op == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int field = reader.blo(); field > 0; field = reader.blo()) {
                if (!readField(reader, this, field)) reader.blp();
            }
        } else if (op == 3) {
            b.a.a.a.a_2 q = (b.a.a.a.a_2) args[0];
            NamedValue4 v = (NamedValue4) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    v.key = q.bli();
                    break;
                case 2:
                    v.weight = q.blg();
                    break;
                default:
                    // -1 marks any number other than 1 or 2.
                    ret = -1;
                    break;
            }
        } else ret = -1;
        return ret;
    }
}
