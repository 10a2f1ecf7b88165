/*
 * Has the same two-string layout, with key in field 1 and extra in field 2, both optional. Write,
 * size and parse all go through dispatch. Because no field is required, a whole-array parse
 * returns 0 even when neither string was present.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TextPairResponse extends ProtoMessage {
    public String key;
    public String extra;

    // opCode 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int intValue;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.key != null) {
                writer.writeString(1, this.key);
            }
            if (this.extra != null) {
                writer.writeString(2, this.extra);
            }
            return 0;
        } else if (opCode == 1) {
            // The size starts at 0 and adds one string term for each non-null field, matching the
            // writes in the branch above.
            intValue = 0;
            if (this.key != null) {
                intValue = b.a.a.b.b.a_2.M(1, this.key) + 0;
            }
            return this.extra != null ? intValue + b.a.a.b.b.a_2.M(2, this.extra) : intValue;
        } else if (opCode == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            // No required check follows the loop; either field may be missing after parsing.
            return 0;
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TextPairResponse textPairResponse = (TextPairResponse) args[1];
            intValue = ((Integer) args[2]).intValue();
            // Field numbers other than 1 and 2 return -1 and leave both strings untouched.
            switch (intValue) {
                case 1:
                    textPairResponse.key = reader.readString();
                    return 0;
                case 2:
                    textPairResponse.extra = reader.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
