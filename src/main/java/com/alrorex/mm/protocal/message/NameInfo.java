package com.alrorex.mm.protocal.message;

import java.io.IOException;

/**
 * Field 1 is title and is optional. Field 2 is kind, which is always written and counted,
 * including 0. No field is checked as required.
 */
public final class NameInfo extends com.alrorex.mm.proto.ProtoMessage {
    public String title;
    public int kind;

    // op: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (this.title != null) {
                out.L(1, this.title);
            }
            out.bP(2, this.kind);
            return 0;
        } else if (op == 1) {
            // This must match op 0: title counts only when non-null.
            if (this.title != null) {
                i = (0 + b.a.a.b.b.a_2.M(1, this.title));
            }

            return i + b.a.a.a_2.bI(2, this.kind);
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
            NameInfo nameInfo = (NameInfo) args[1];
            int header = ((Integer) args[2]);
            switch (header) {
                case 1:
                    // A second field 1 in the data replaces the first.
                    nameInfo.title = (parser.bli());
                    return 0;
                case 2:
                    nameInfo.kind = (parser.blg());
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
