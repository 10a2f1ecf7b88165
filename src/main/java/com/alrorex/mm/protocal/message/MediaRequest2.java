/*
 * Encodes and decodes a request holding a ContactItem user entry (field 1), an optional title
 * (field 2), an integer count (field 3) and a nested ItemListResponse3 payload (field 4). dispatch
 * chooses the job by cmd: 0 writes to the writer in args[0], 1 returns the size, 2 parses a byte
 * array into this object, and 3 decodes one tagged field into the object in args[1]. userInfo and
 * payload are both required, on write and on parse.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class MediaRequest2 extends ProtoBase {
    public String title;
    public int count;
    public ItemListResponse3 payload;

    // cmd 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field into args[1]
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        if (cmd == 0) {
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            // The check comes before any write, so a missing entry throws with nothing yet
            // emitted.
            if (userInfo == null || payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                w.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(w);
            }
            if (title != null) {
                w.writeString(2, title);
            }
            // count has no null state and is written even when 0, while title is left out when
            // null.
            w.writeInt(3, count);
            if (payload != null) {
                w.writeMessageHeader(4, payload.computeSize());
                payload.writeTo(w);
            }
            return 0;
        } else if (cmd == 1) {
            int size = 0;
            if (userInfo != null) {
                size += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            if (title != null) {
                size += b.a.a.b.b.a_2.M(2, title);
            }
            // These terms follow cmd 0 one for one, including the null guards, so the size matches
            // the written bytes only while both branches stay in step.
            size += b.a.a.a_2.bI(3, count);
            if (payload != null) {
                size += b.a.a.a_2.bJ(4, payload.computeSize());
            }
            return size;
        } else if (cmd == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            for (int type = reader.nextFieldNumber(); type > 0; type = reader.nextFieldNumber()) {
                if (!parseField(reader, this, type)) {
                    reader.skipField();
                }
            }
            // Validation runs after the loop, so on failure the fields already read remain on the
            // object.
            if (userInfo == null || payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MediaRequest2 obj = (MediaRequest2) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        obj.userInfo = item;
                    }
                    break;
                }
                case 2:
                    obj.title = reader.readString();
                    break;
                case 3:
                    obj.count = reader.readInt();
                    break;
                case 4: {
                    java.util.LinkedList items = reader.sW(tag);
                    // This local count is the number of nested entries, not the count field. Each
                    // entry is parsed into a new ItemListResponse3 and assigned, so the last one
                    // wins.
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        ItemListResponse3 item = new ItemListResponse3();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        obj.payload = item;
                    }
                    break;
                }
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
