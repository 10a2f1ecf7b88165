/*
 * Stores an optional string name as field 1 and an int index as field 2, converting them through
 * dispatch. Neither field is required: a null name is left out when writing, and parsing finishes
 * successfully on input that lacks both fields.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class NamedValue2 extends ProtoMessage {
    public int index;
    public String name;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // A null name is skipped, while index is written on every call, even when it is zero.
            if (this.name != null) {
                output.L(1, this.name);
            }
            output.bP(2, this.index);
            return 0;
        } else if (op == 1) {
            if (this.name != null) {
                // Mirrors the write branch, so the size of a null name is not counted.
                size = 0 + b.a.a.b.b.a_2.M(1, this.name);
            } else {
                size = 0;
            }
            return size + b.a.a.a_2.bI(2, this.index);
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            while (true) {
                int cmd = localBuilder.blo();
                if (cmd <= 0) {
                    // A tag of zero or less ends parsing at once with 0; there is no post-parse
                    // check.
                    return 0;
                }
                if (!parseField(localBuilder, this, cmd)) {
                    // parseField returned false for this tag, so blp is called on the reader
                    // before the next tag.
                    localBuilder.blp();
                }
            }
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            NamedValue2 localNamedValue2 = (NamedValue2) args[1];
            // Field 1 sets name and field 2 sets index on args[1]; any other number returns -1 and
            // leaves the object unchanged.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    localNamedValue2.name = localBuilder2.bli();
                    return 0;
                case 2:
                    localNamedValue2.index = localBuilder2.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
