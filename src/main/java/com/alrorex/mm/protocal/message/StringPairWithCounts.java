/*
 * Encodes and decodes a flat message of two optional strings (fields 1 and 2) and two ints (fields
 * 3 and 4). No field is required: writing leaves out null strings but always emits both ints, and
 * parsing accepts whichever fields are present.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class StringPairWithCounts extends ProtoMessage {
    public String firstText;
    public String secondText;
    public int countA;
    public int countB;

    // method 0 writes, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 outputStream = (b.a.a.c.a_2) args[0];
            if (this.firstText != null) {
                outputStream.L(1, this.firstText);
            }
            if (this.secondText != null) {
                outputStream.L(2, this.secondText);
            }
            // Both counts are written even when zero, since ints have no null state.
            outputStream.bP(3, this.countA);
            outputStream.bP(4, this.countB);
            return 0;
        } else if (method == 1) {
            int size;
            if (this.firstText != null) {
                size = b.a.a.b.b.a_2.M(1, this.firstText) + 0;
            } else {
                size = 0;
            }
            if (this.secondText != null) {
                size += b.a.a.b.b.a_2.M(2, this.secondText);
            }
            // For example, with firstText null and secondText set, the size is 0 plus the field-2
            // string term plus both int terms.
            return (size + b.a.a.a_2.bI(3, this.countA)) + b.a.a.a_2.bI(4, this.countB);
        } else if (method == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 inputStream = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = inputStream.blo(); tag > 0; tag = inputStream.blo()) {
                // A tag that readField does not accept leads to a blp() call before the loop asks
                // blo() for the next tag.
                if (!readField(inputStream, this, tag)) {
                    inputStream.blp();
                }
            }
            // No required-field check follows the loop, so the fields that were present are set
            // and the rest keep their current values.
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            StringPairWithCounts target = (StringPairWithCounts) args[1];
            // The field number decides which member is set, and -1 reports a number this message
            // does not define.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    target.firstText = parser.bli();
                    return 0;
                case 2:
                    target.secondText = parser.bli();
                    return 0;
                case 3:
                    target.countA = parser.blg();
                    return 0;
                case 4:
                    target.countB = parser.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
