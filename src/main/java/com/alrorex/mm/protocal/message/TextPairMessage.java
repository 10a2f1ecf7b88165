/*
 * Holds two optional strings, key as field 1 and value as field 2, and encodes and decodes them
 * through the dispatch method. No field is required, so parsing never throws for a missing field,
 * and a message with both strings null writes nothing and has size zero.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class TextPairMessage extends ProtoMessage {
    public String key;
    public String value;

    // opCode 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int intValue;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.key != null) {
                writer.writeString(1, this.key);
            }
            if (this.value != null) {
                writer.writeString(2, this.value);
            }
            return 0;
        } else if (opCode == 1) {
            // Example: with key null and value set, the total is just the field-2 string term;
            // with both null it stays 0.
            intValue = 0;
            if (this.key != null) {
                intValue = b.a.a.b.b.a_2.M(1, this.key) + 0;
            }
            return this.value != null ? intValue + b.a.a.b.b.a_2.M(2, this.value) : intValue;
        } else if (opCode == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            // No required-field check follows the loop, so an empty array still returns 0.
            return 0;
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TextPairMessage textPairMessage = (TextPairMessage) args[1];
            intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // A repeated field 1 overwrites the earlier key, and the same holds for value.
                    textPairMessage.key = reader.readString();
                    return 0;
                case 2:
                    textPairMessage.value = reader.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
