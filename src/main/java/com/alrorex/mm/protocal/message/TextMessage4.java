/*
 * Holds three optional strings under tags 1 to 3 and converts them through dispatch: type 0 writes
 * each non-null field, type 1 sums their sizes, type 2 parses a byte array and type 3 sets one
 * field by tag. Nothing is required, so an empty object writes nothing and sizes to 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;

public final class TextMessage4 extends ProtoMessage {

    public String title;
    public String description;
    public String url;

    @Override
    protected final int dispatch(int type, Object... args) throws IOException {
        if (type == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.title != null) output.L(1, this.title);
            if (this.description != null) output.L(2, this.description);
            if (this.url != null) output.L(3, this.url);
            return 0;
        }
        if (type == 1) {
            int size = 0;
            // Must skip the same null fields as the writer so the size matches the bytes written.
            if (this.title != null) size += b.a.a.b.b.a_2.M(1, this.title);
            if (this.description != null) size += b.a.a.b.b.a_2.M(2, this.description);
            if (this.url != null) size += b.a.a.b.b.a_2.M(3, this.url);
            return size;
        }
        if (type == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 input = new b.a.a.a.a_2(buf, readerConfig);
            int tag = input.blo();
            // Reading stops at the first tag that is zero or negative; unaccepted tags lead to
            // input.blp().
            while(tag > 0) {
                if (!readField(input, this, tag)) {
                    input.blp();
                }
                tag = input.blo();
            }
            return 0;
        }
        if (type == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TextMessage4 obj = (TextMessage4) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: obj.title = reader.bli(); return 0;
                case 2: obj.description = reader.bli(); return 0;
                case 3: obj.url = reader.bli(); return 0;
                // Returning -1 marks any tag other than 1 to 3 as not belonging to this message.
                default: return -1;
            }
        }
        return -1;
    }
}
