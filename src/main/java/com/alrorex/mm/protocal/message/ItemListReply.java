/*
 * Encodes, sizes and decodes a reply made of five tagged fields. Tag 1 is the required inherited
 * userInfo, parsed as a ContactItem. Tag 2 is the int total, tag 3 a repeated list of DeviceInfo
 * entries, and tags 4 and 5 the optional strings nextToken and prevToken. dispatch picks the step
 * by cmd. Writing throws b_2 when userInfo is null, parsing throws the same once the buffer is
 * exhausted without tag 1, and size computation performs no such check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemListReply extends ProtoBase {
    /**
     * Tag 2, always written. It is independent of items.size() in this code.
     */
    public int total;
    /**
     * Optional tag 4. When null it is skipped on write and in the size.
     */
    public String nextToken;
    /**
     * Optional tag 5, with the same null handling as nextToken.
     */
    public String prevToken;
    /**
     * Tag 3, holding DeviceInfo elements appended in wire order.
     */
    public LinkedList items = new LinkedList();

    // cmd 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        int result = 0;
        if (cmd == 0) {
            // args[0] must be the b.a.a.c.a_2 writer, or the cast throws before anything is
            // written.
            b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
            if (this.userInfo != null) {
                if (this.userInfo != null) {
                    buf.bM(1, this.userInfo.computeSize());
                    this.userInfo.writeTo(buf);
                }
                // total and items are emitted unconditionally, between the required tag 1 and the
                // optional string tags.
                buf.bP(2, this.total);
                buf.d(3, 8, this.items);
                // A null token writes nothing for its tag, and cmd 1 applies the same test so the
                // size stays in step.
                if (this.nextToken != null) {
                    buf.L(4, this.nextToken);
                }
                if (this.prevToken != null) {
                    buf.L(5, this.prevToken);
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
            // Example: with both tokens null, the size is the tag 1 term plus the total and items
            // terms. Each non-null token adds its tag 4 or tag 5 term.
            int size2 = size + b.a.a.a_2.bI(2, this.total) + b.a.a.a_2.c(3, 8, this.items);
            if (this.nextToken != null) {
                size2 += b.a.a.b.b.a_2.M(4, this.nextToken);
            }
            if (this.prevToken != null) {
                return size2 + b.a.a.b.b.a_2.M(5, this.prevToken);
            }
            return size2;
        } else if (cmd == 2) {
            byte[] buffer = (byte[]) args[0];
            // Only items is reset before parsing. total, the tokens and userInfo keep prior values
            // unless their tags appear.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
            for (int take = reader.blo(); take > 0; take = reader.blo()) {
                if (!parseField(reader, this, take)) {
                    reader.blp();
                }
            }
            // Checked after the loop, so tag 1 may come anywhere in the buffer.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            ItemListReply result2 = (ItemListReply) args[1];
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
                        // Assigned inside the loop, so the last tag 1 payload wins.
                        result2.userInfo = item;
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
                        DeviceInfo item2 = new DeviceInfo();
                        b.a.a.a.a_2 reader4 = new b.a.a.a.a_2(buff2, unknownTagHandler);
                        for (boolean more = true; more; more = item2.parseField(reader4, item2, reader4.blo())) {
                        }

                        // Appended per payload, so items gains one DeviceInfo per tag 3 entry.
                        result2.items.add(item2);
                    }

                    break;
                case 4:
                    // Both token tags are read with bli.
                    result2.nextToken = reader2.bli();
                    break;
                case 5:
                    result2.prevToken = reader2.bli();
                    break;
                default:
                    result = -1;
                    break;
            }

        } else {
            // Any cmd outside 0–3 yields -1. cmd 2 and cmd 3 fall through to the shared return
            // with 0 or the tag result.
            result = -1;
        }
        return result;
    }
}
