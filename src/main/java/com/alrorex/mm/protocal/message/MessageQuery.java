/*
 * Encodes, sizes and decodes a query with four tagged fields. Tag 1 is the required inherited
 * userInfo, a ContactItem; tag 2 is the int msgId, and tags 3 and 4 are the optional strings title
 * and text. dispatch selects write, size, parse or single-field read by cmd. Writing refuses a
 * null userInfo with b_2, and parsing throws the same when the buffer carried no tag 1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MessageQuery extends ProtoBase {
    public String title;
    public String text;
    /**
     * Tag 2. It is declared after the strings but written before them, and is emitted even when 0.
     */
    public int msgId;

    // cmd 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        int result = 0;
        if (cmd == 0) {
            b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
            if (this.userInfo != null) {
                if (this.userInfo != null) {
                    buf.bM(1, this.userInfo.computeSize());
                    this.userInfo.writeTo(buf);
                }
                // Tag order 1, 2, 3, 4 is kept here and in the cmd 1 sum.
                buf.bP(2, this.msgId);
                if (this.title != null) {
                    buf.L(3, this.title);
                }
                if (this.text != null) {
                    buf.L(4, this.text);
                }
                return 0;
            }
            // Reached only when userInfo is null.
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (cmd == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Example: with title set and text null, the size is the tag 1 term, the msgId term
            // and the tag 3 term.
            int size2 = size + b.a.a.a_2.bI(2, this.msgId);
            if (this.title != null) {
                size2 += b.a.a.b.b.a_2.M(3, this.title);
            }
            if (this.text != null) {
                return size2 + b.a.a.b.b.a_2.M(4, this.text);
            }
            return size2;
        } else if (cmd == 2) {
            byte[] buffer = (byte[]) args[0];
            // No lists exist, so nothing is cleared. A field changes only when its tag is present.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
            for (int take = reader.blo(); take > 0; take = reader.blo()) {
                if (!parseField(reader, this, take)) {
                    reader.blp();
                }
            }
            // Checked after the buffer is fully read.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            MessageQuery result2 = (MessageQuery) args[1];
            int tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1:
                    LinkedList devsList = reader2.sW(tag);
                    int len = devsList.size();
                    for (int i2 = 0; i2 < len; i2++) {
                        byte[] buff = (byte[]) devsList.get(i2);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        // read fields until parseField reports no more
                        for (boolean more = true; more; more = item.parseField(reader3, item, reader3.blo())) {
                        }
                        // The last tag 1 payload is the one kept.
                        result2.userInfo = item;
                    }
                    break;
                case 2:
                    result2.msgId = reader2.blg();
                    break;
                case 3:
                    // Both string tags are read with bli.
                    result2.title = reader2.bli();
                    break;
                case 4:
                    result2.text = reader2.bli();
                    break;
                default:
                    result = -1;
                    break;
            }
        } else {
            // Any cmd outside 0–3 returns -1.
            result = -1;
        }
        return result;
    }
}
