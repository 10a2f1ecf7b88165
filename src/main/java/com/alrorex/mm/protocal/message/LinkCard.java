/*
 * Holds a link card of four strings (title, description, tips and url) and converts it by opType.
 * Mode 0 writes each non-null string in field order, 1 sums their sizes, 2 parses bytes tag by
 * tag, and 3 stores one string by field number.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * Unlike the other messages here this class is not final, but dispatch is, so a subclass cannot
 * change how these four fields are encoded.
 */
public class LinkCard extends ProtoMessage {
    public String description;        // field 2: byte[] (string)
    public String tips;               // field 3: byte[] (string)
    public String title;              // field 1: byte[] (string)
    public String url;                // field 4: byte[] (string)

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;

        if (op == 0) {
            // Marshal
            b.a.a.c.a_2 os = (b.a.a.c.a_2) args[0];

            // Null strings are skipped in the write and size branches alike; a card with only url
            // set therefore makes a single call, for field 4.
            if (title != null) os.L(1, title);
            if (description != null) os.L(2, description);
            if (tips != null) os.L(3, tips);
            if (url != null) os.L(4, url);
            return 0;

        } else if (op == 1) {
            // SizeOf
            if (title != null) size += b.a.a.b.b.a_2.M(1, title);
            if (description != null) size += b.a.a.b.b.a_2.M(2, description);
            if (tips != null) size += b.a.a.b.b.a_2.M(3, tips);
            if (url != null) size += b.a.a.b.b.a_2.M(4, url);
            return size;

        } else if (op == 2) {
            // Unmarshal
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 is = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // blp() is called for each tag that readField refuses, and the loop ends once blo()
            // gives 0 or less.
            for (int key = is.blo(); key > 0; key = is.blo()) {
                if (!readField(is, this, key)) {
                    is.blp();
                }
            }
            return 0;

        } else if (op == 3) {
            // Read individual field
            b.a.a.a.a_2 is = (b.a.a.a.a_2) args[0];
            LinkCard msg = (LinkCard) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    msg.title = is.bli();
                    return 0;
                case 2:
                    msg.description = is.bli();
                    return 0;
                case 3:
                    msg.tips = is.bli();
                    return 0;
                case 4:
                    msg.url = is.bli();
                    return 0;
                default:
                    // Any field number outside 1 to 4 returns -1.
                    return -1;
            }
        }
        return -1;
    }
}
