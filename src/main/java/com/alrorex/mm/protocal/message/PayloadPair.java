/*
 * Pairs two required byte-array fields, key as field 1 and value as field 2, and writes, sizes and
 * parses them through the shared opcode dispatch.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class PayloadPair extends ProtoMessage {

    /**
     * Both fields are required. Writing checks them before emitting anything, and parsing checks
     * them after the full buffer is read; either check throws b_2 when one of them is null.
     */
    public ByteArrayField key;
    public ByteArrayField value;

    @Override
    protected final int dispatch(int varId, Object... args) throws IOException {
        switch (varId) {
            case 0: {
                b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];

                if (key == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                if (value == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                if (key != null) {
                    writer.c(1, key);
                }
                if (value != null) {
                    writer.c(2, value);
                }
                return 0;
            }

            case 1: {
                // Sizing does not enforce the required fields: a null key or value simply adds
                // nothing, so a length can be computed for a pair that writing would reject.
                int length = 0;

                if (key != null) {
                    length += b.a.a.a_2.a(1, key);
                }
                if (value != null) {
                    length += b.a.a.a_2.a(2, value);
                }

                return length;
            }

            case 2: {
                b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
                // The loop variable holds a tag, not payload bytes; each tag that readField
                // rejects goes to blp.
                for (int data = reader.blo(); data > 0; data = reader.blo()) {
                    if (!readField(reader, this, data)) {
                        reader.blp();
                    }
                }

                if (key == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                if (value == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }
                return 0;
            }

            case 3: {
                b.a.a.a.a_2 src = (b.a.a.a.a_2) args[0];
                PayloadPair out = (PayloadPair) args[1];
                // A later occurrence of field 1 or 2 overwrites the earlier value.
                switch (((Integer) args[2]).intValue()) {
                    case 1:
                        out.key = src.bln();
                        return 0;
                    case 2:
                        out.value = src.bln();
                        return 0;
                    default:
                        return -1;
                }
            }

            default:
                return -1;
        }
    }
}
