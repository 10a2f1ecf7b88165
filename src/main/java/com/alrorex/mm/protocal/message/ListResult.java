/*
 * Encodes, sizes and decodes a result of four tagged fields. Tag 1 carries the required inherited
 * userInfo (a ContactItem), tags 2 and 3 the ints offset and limit, and tag 4 a repeated list of
 * ChatQueryItem entries. dispatch chooses the step by cmd. cmd 2 walks a byte buffer tag by tag
 * through parseField, and cmd 3 stores one tag's value into the object in args[1]. A null userInfo
 * makes writing throw b_2, and a buffer without tag 1 makes parsing throw after the last tag.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ListResult extends ProtoBase {
    /**
     * Tag 2, written on every call. Nothing here checks it against entries.
     */
    public int offset;
    /**
     * Tag 3, written on every call, whether or not it matches entries.size().
     */
    public int limit;
    /**
     * Tag 4, holding ChatQueryItem elements in wire order.
     */
    public LinkedList entries = new LinkedList();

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
                // offset, limit and entries follow tag 1 in ascending tag order. The size sum in
                // cmd 1 uses the same terms.
                buf.bP(2, this.offset);
                buf.bP(3, this.limit);
                buf.d(4, 8, this.entries);
                return 0;
            }
            // Reached only when userInfo is null, so no bytes are produced for such a message.
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (cmd == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Example: with userInfo null, the size is just the offset, limit and entries terms.
            // Writing the same object would throw.
            return size + b.a.a.a_2.bI(2, this.offset) + b.a.a.a_2.bI(3, this.limit) + b.a.a.a_2.c(4, 8, this.entries);
        } else if (cmd == 2) {
            byte[] buffer = (byte[]) args[0];
            // Cleared so a reused object doesn't keep entries from an earlier parse. offset and
            // limit are not reset.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
            for (int take = reader.blo(); take > 0; take = reader.blo()) {
                if (!parseField(reader, this, take)) {
                    reader.blp();
                }
            }
            // Checked once the loop has consumed every tag.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            ListResult result2 = (ListResult) args[1];
            int idx = ((Integer) args[2]).intValue();
            switch (idx) {
                case 1:
                    LinkedList devsList = reader2.sW(idx);
                    int len = devsList.size();
                    for (int i2 = 0; i2 < len; i2++) {
                        byte[] buff = (byte[]) devsList.get(i2);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        // read fields until parseField reports no more
                        for (boolean more = true; more; more = item.parseField(reader3, item, reader3.blo())) {
                        }
                        // The last tag 1 payload replaces any earlier ContactItem.
                        result2.userInfo = item;
                    }

                    break;
                case 2:
                    result2.offset = reader2.blg();
                    break;
                case 3:
                    result2.limit = reader2.blg();
                    break;
                case 4:
                    LinkedList devsList2 = reader2.sW(idx);
                    int len2 = devsList2.size();
                    for (int i3 = 0; i3 < len2; i3++) {
                        byte[] buff2 = (byte[]) devsList2.get(i3);
                        ChatQueryItem item2 = new ChatQueryItem();
                        b.a.a.a.a_2 reader4 = new b.a.a.a.a_2(buff2, unknownTagHandler);
                        for (boolean more = true; more; more = item2.parseField(reader4, item2, reader4.blo())) {
                        }
                        // Appended per payload, preserving wire order.
                        result2.entries.add(item2);
                    }

                    break;
                default:
                    result = -1;
                    break;
            }
            // cmd 3 returns here, giving 0 for tags 1–4 and -1 otherwise.
            return result;
        } else {
            return -1;
        }
        // Reached only by cmd 2 after a parse that found tag 1, returning 0.
        return result;
    }
}
