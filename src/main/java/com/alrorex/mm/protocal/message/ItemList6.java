/*
 * Encodes, sizes and decodes a message with an optional inherited deviceInfo at tag 1 (a
 * ChatMessageItem), an int total at tag 2 and a repeated list of AckItem entries at tag 3.
 * dispatch selects the step by cmd. Parsing hands each tag to parseField, and the cmd 3 branch
 * stores one tag's value into the object in args[1]. No tag is required, so neither writing nor
 * parsing throws for a missing field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemList6 extends ProtoBaseInfo {
    /**
     * Tag 2, written on every call. Nothing here ties it to items.size(); it is set only by
     * callers or by the wire.
     */
    public int total;
    /**
     * Tag 3, holding AckItem elements appended in wire order.
     */
    public LinkedList items = new LinkedList();

    // cmd 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        int result = 0;
        if (cmd == 0) {
            b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                buf.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(buf);
            }
            // Emitted after the optional tag 1 so tags stay in ascending order, matching the size
            // terms in cmd 1.
            buf.bP(2, this.total);
            buf.d(3, 8, this.items);
            return 0;
        } else if (cmd == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // The same three terms as cmd 0, with tag 1 counted only when deviceInfo is non-null.
            return size + b.a.a.a_2.bI(2, this.total) + b.a.a.a_2.c(3, 8, this.items);
        } else if (cmd == 2) {
            byte[] buffer = (byte[]) args[0];
            // Cleared so that parsing into a reused object replaces the list rather than extending
            // it. total and deviceInfo are not reset.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
            for (int take = reader.blo(); take > 0; take = reader.blo()) {
                if (!parseField(reader, this, take)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            ItemList6 result2 = (ItemList6) args[1];
            int idx = ((Integer) args[2]).intValue();
            switch (idx) {
                case 1:
                    LinkedList devsList = reader2.sW(idx);
                    int len = devsList.size();
                    for (int i2 = 0; i2 < len; i2++) {
                        byte[] buff = (byte[]) devsList.get(i2);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        // read fields until parseField reports no more
                        for (boolean more = true; more; more = item.parseField(reader3, item, reader3.blo())) {
                        }

                        // Each payload overwrites deviceInfo, so only the last tag 1 payload
                        // survives.
                        result2.deviceInfo = item;
                    }

                    break;
                case 2:
                    result2.total = reader2.blg();
                    break;
                case 3:
                    LinkedList devsList2 = reader2.sW(idx);
                    int len2 = devsList2.size();
                    for (int i3 = 0; i3 < len2; i3++) {
                        byte[] buff2 = (byte[]) devsList2.get(i3);
                        AckItem item2 = new AckItem();
                        b.a.a.a.a_2 reader4 = new b.a.a.a.a_2(buff2, unknownTagHandler);
                        for (boolean more = true; more; more = item2.parseField(reader4, item2, reader4.blo())) {
                        }
                        // Appended per payload, so three tag 3 payloads give three AckItems.
                        result2.items.add(item2);
                    }

                    break;
                default:
                    result = -1;
                    break;
            }
            // Returns 0 for tags 1–3 and -1 for any other tag.
            return result;
        } else {
            return -1;
        }

    }
}
