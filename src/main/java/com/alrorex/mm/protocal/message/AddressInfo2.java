package com.alrorex.mm.protocal.message;

import java.io.IOException;

/**
 * Two optional string fields: name is field 1 and phone is field 2. With both null, op 0 writes
 * nothing and op 1 returns 0.
 */
public final class AddressInfo2 extends com.alrorex.mm.proto.ProtoMessage {
    public String name;
    public String phone;

    // op: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (this.name != null) {
                out.L(1, this.name);
            }
            if (this.phone != null) {
                out.L(2, this.phone);
            }
            return 0;
        } else if (op == 1) {
            // Each term mirrors a null check in op 0. A field counted here but skipped there, or
            // the reverse, puts the size and the written bytes out of step.
            if (this.name != null) {
                i = (0 + b.a.a.b.b.a_2.M(1, this.name));
            }

            if (this.phone != null) {
                return i + b.a.a.b.b.a_2.M(2, this.phone);
            }
            return i;
        } else if (op == 2) {
            // Fields are not reset first, and no required-field check follows the loop.
            b.a.a.a.a_2 keyValPairParser = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);

            for (int fieldNumber = keyValPairParser.blo(); fieldNumber > 0; fieldNumber = keyValPairParser.blo()) {
                if (!populateField(keyValPairParser, this, fieldNumber)) {
                    keyValPairParser.blp();
                }
            }

            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            AddressInfo2 addressInfo = (AddressInfo2) args[1];
            int header = ((Integer) args[2]);
            switch (header) {
                case 1:
                    addressInfo.name = (parser.bli());
                    return 0;
                case 2:
                    addressInfo.phone = (parser.bli());
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
