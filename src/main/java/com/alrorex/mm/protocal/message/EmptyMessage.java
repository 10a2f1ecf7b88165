/*
 * Implements the dispatch protocol for a message with no fields: writing and sizing do nothing,
 * and parsing walks the input only to hand each tag to readField or, when it is rejected, to blp.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class EmptyMessage extends ProtoMessage {

    @Override
    protected final int dispatch(int opcode, Object... args) throws IOException {
        switch (opcode) {
            case 0:
            case 1:
                // No fields: nothing to write and a size of zero
                return 0;

            case 2: {
                b.a.a.a.a_2 parser = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
                for (int tag = parser.blo(); tag > 0; tag = parser.blo()) {
                    if (!readField(parser, this, tag)) {
                        parser.blp();
                    }
                }
                return 0;
            }

            // No field number is known here, so every single-field read returns -1.
            case 3:
                ((Integer) args[2]).intValue();
                return -1;

            default:
                return -1;
        }
    }
}
