package com.alrorex.mm.protocal.message;

import java.io.IOException;

/**
 * Two-field message: field 1 is version and field 2 is label. No field is checked as required.
 */
public final class ItemInfo2 extends com.alrorex.mm.proto.ProtoMessage {
    public String label;
    public int version;

    // op: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            // version is written even when 0. It is written before label, although label is
            // declared first.
            out.bP(1, this.version);
            if (this.label != null) {
                out.L(2, this.label);
            }
            return 0;
        } else if (op == 1) {
            // The terms are added in a different order than op 0 writes them, but the sum is the
            // same. label counts only when non-null.
            i = (this.label != null ? 0 + b.a.a.b.b.a_2.M(2, this.label) : 0) + b.a.a.a_2.bI(1, this.version);
            return i;
        } else if (op == 2) {
            b.a.a.a.a_2 keyValPairParser = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);

            for (int fieldNumber = keyValPairParser.blo(); fieldNumber > 0; fieldNumber = keyValPairParser.blo()) {
                if (!populateField(keyValPairParser, this, fieldNumber)) {
                    keyValPairParser.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            ItemInfo2 itemInfo = (ItemInfo2) args[1];
            int header = ((Integer) args[2]);
            switch (header) {
                case 1:
                    itemInfo.version = (parser.blg());
                    return 0;
                case 2:
                    itemInfo.label = (parser.bli());
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
