/*
 * Stores four integers (width, height and two offsets) under tags 1 to 4 and converts them through
 * the op-code dispatch used by the other message classes. With no presence tests, writing and
 * sizing always cover all four fields, and parsing sets them one tag at a time through parseField
 * and operation 3.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class Dimensions extends ProtoMessage {
    public int height;
    public int offsetX;
    public int offsetY;
    public int width;

    // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int intValue;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // No field is tested for presence, so all four are written on every call, zeros
            // included.
            output.writeInt(1, this.width);
            output.writeInt(2, this.height);
            output.writeInt(3, this.offsetX);
            output.writeInt(4, this.offsetY);
            return 0;
        } else if (op == 1) {
            // Always the sum of four terms, one per integer, using the same tags as the write
            // branch.
            return (((b.a.a.a_2.bI(1, this.width) + 0) + b.a.a.a_2.bI(2, this.height)) + b.a.a.a_2.bI(3, this.offsetX)) + b.a.a.a_2.bI(4, this.offsetY);
        } else {
            if (op == 2) {
                b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
                // Tags are read until nextField yields zero or less, and any tag that parseField
                // reports false for is skipped.
                for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
                    if (!parseField(reader, this, field)) {
                        reader.skipField();
                    }
                }
                return 0;
            } else if (op != 3) {
                // Only codes 0 to 3 are handled; code 3 falls to the else branch below.
                return -1;
            } else {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
                Dimensions target = (Dimensions) args[1];
                intValue = ((Integer) args[2]).intValue();
                // Field numbers 1 to 4 set the matching integer; a repeated tag overwrites the
                // earlier value.
                switch (intValue) {
                    case 1:
                        target.width = reader.readInt();
                        return 0;
                    case 2:
                        target.height = reader.readInt();
                        return 0;
                    case 3:
                        target.offsetX = reader.readInt();
                        return 0;
                    case 4:
                        target.offsetY = reader.readInt();
                        return 0;
                    default:
                        // Any other field number returns -1, leaving the target unchanged.
                        return -1;
                }
            }
        }
    }
}
