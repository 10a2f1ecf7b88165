/*
 * Encodes, sizes and decodes a record with a single optional string, text, as field 1, with no
 * nested records. A null text writes nothing and sizes to 0. Parsing loops over values from blo,
 * and op 3 stores field 1 through bli while returning -1 for any other number.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

/**
 * Wraps a single string field inside a container message.
 * Field 1: string text
 */
public final class TextWrapper extends com.alrorex.mm.proto.ProtoMessage {
    public String text;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int result = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.text != null) {
                writer.L(1, this.text);
            }
        } else if (op == 1) {
            if (this.text != null) {
                // When text is null, the 0 held in result is returned instead.
                return 0 + b.a.a.b.b.a_2.M(1, this.text);
            }
            return result;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            boolean _more = true;
            while (_more) {
                int tag = reader.blo();
                if (tag > 0) {
                    if (!parseField(reader, this, tag)) {
                        // When parseField returns false, blp is called and parsing continues.
                        reader.blp();
                    }
                } else {
                    _more = false;
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            TextWrapper _obj = (TextWrapper) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    _obj.text = input.bli();
                    break;
                default:
                    // Any field other than 1 gives -1 and leaves text unchanged.
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
