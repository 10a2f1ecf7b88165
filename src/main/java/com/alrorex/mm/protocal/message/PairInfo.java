/*
 * Encodes two ints, width as field 1 and height as field 2, with writing, sizing and parsing
 * selected by methodId in one dispatch method. Neither field is checked, so every mode succeeds on
 * any values.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class PairInfo extends ProtoMessage {

    public int width;
    public int height;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int result = 0;

        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Both ints are written unconditionally, including zeros and negatives.
            writer.bP(1, width);
            writer.bP(2, height);
        } else if (methodId == 1) {
            result = 0;
            // The size is the sum of the two int field sizes, matching the two writes above.
            result += b.a.a.a_2.bI(1, width);
            result += b.a.a.a_2.bI(2, height);
        } else if (methodId == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // No field is required, so parsing never throws for a missing value; a field absent
            // from the bytes keeps its previous value.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PairInfo msg = (PairInfo) args[1];
            int fieldNum = ((Integer) args[2]).intValue();
            switch (fieldNum) {
                case 1: {
                    // Each case stores one int directly; a repeated field leaves the last value
                    // read.
                    msg.width = reader.blg();
                    break;
                }
                case 2: {
                    msg.height = reader.blg();
                    break;
                }
                default:
                    // -1 marks any field number other than 1 or 2.
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
