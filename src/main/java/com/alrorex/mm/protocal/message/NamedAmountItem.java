/*
 * Encodes and decodes a name and amount pair, where name is optional text under field 1 and amount
 * is an int under field 2 that is always written.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class NamedAmountItem
extends ProtoMessage {
    public String name;
    public int amount;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        int size = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.name != null) {
                writer.L(1, this.name);
            }
            writer.bP(2, this.amount);
            return 0;
        }
        if (op == 1) {
            if (this.name != null) {
                // Size gains the name's share only when name is non-null, the same test op 0 uses,
                // so the two branches agree.
                size = b.a.a.b.b.a_2.M(1, this.name) + 0;
            }
            return size + b.a.a.a_2.bI(2, this.amount);
        }
        if (op == 2) {
            byte[] bytes = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.readerConfig);
            int tag = reader.blo();
            // Nothing is reset before parsing, so a field missing from the input keeps its earlier
            // value.
            while (tag > 0) {
                if (!super.readField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
            return 0;
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            NamedAmountItem namedAmountItem = (NamedAmountItem)args[1];
            int fieldNumber = (Integer)args[2];
            switch (fieldNumber) {
                default: {
                    return -1;
                }
                case 1: {
                    namedAmountItem.name = reader.bli();
                    return 0;
                }
                // Field 2 drops out of the switch to the amount read; any other number returns -1
                // from default.
                case 2: 
            }
            namedAmountItem.amount = reader.blg();
            return 0;
        }
        return -1;
    }
}
