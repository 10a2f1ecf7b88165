/*
 * Holds two int fields, width as field 1 and height as field 2, and moves them between the object
 * and a message stream through one dispatch method chosen by an integer key. Neither field is
 * required, so parsing accepts input that carries neither. When parsing, each tag read goes to
 * parseField with this object as the target, which in turn relies on key 3 to fill the matching
 * field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class IntPair extends ProtoMessage {
    public int width;
    public int height;

    // key 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int key, Object... objParams) throws IOException {
        int result = 0;
        if (key == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) objParams[0];
            output.bP(1, this.width);
            output.bP(2, this.height);
            result = 0;
        } else if (key == 1) {
            // Adds one bI term per field, using the same field numbers that key 0 writes, so the
            // size matches what writing emits.
            result = b.a.a.a_2.bI(2, this.height) + (b.a.a.a_2.bI(1, this.width) + 0);
        } else if (key == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) objParams[0], tagHandler);
            while (true) {
                int cmd = localBuilder.blo();
                // A tag of zero or less ends parsing with result 0; there is no required-field
                // check afterwards.
                if (cmd <= 0) {
                    result = 0;
                    break;
                } else if (!parseField(localBuilder, this, cmd)) {
                    // parseField returned false for this tag, so the reader's blp is called before
                    // the next tag is read.
                    localBuilder.blp();
                }
            }
        } else if (key == 3) {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) objParams[0];
            IntPair localIntPair = (IntPair) objParams[1];
            // objParams[2] holds the field number: 1 fills width and 2 fills height on
            // objParams[1], while a number such as 7 gives -1 and leaves the target unchanged.
            switch (((Integer) objParams[2]).intValue()) {
                case 1:
                    localIntPair.width = localBuilder2.blg();
                    result = 0;
                    break;
                case 2:
                    localIntPair.height = localBuilder2.blg();
                    result = 0;
                    break;
                default:
                    result = -1;
                    break;
            }
        } else {
            // Any key other than 0 to 3 returns -1.
            result = -1;
        }
        return result;
    }
}
