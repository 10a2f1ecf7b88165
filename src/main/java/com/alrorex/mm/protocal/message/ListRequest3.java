/*
 * Encodes and decodes a request with a required ContactItem user entry (field 1), an integer mode
 * (field 2), a list of SyncRequest18 reports (field 3), and a field-4 list that is read through a
 * separate sub-reader. dispatch chooses by cmd: 0 writes to args[0], 1 returns the size, 2 parses
 * a byte array into this object, and 3 decodes one tagged field into args[1]. A missing userInfo
 * throws on write and on parse.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import java.io.IOException;

public final class ListRequest3 extends ProtoBase {
    public int mode;
    public java.util.LinkedList reports = new java.util.LinkedList();
    public java.util.LinkedList rawData = new java.util.LinkedList();

    // cmd 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field into args[1]
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        if (cmd == 0) {
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                w.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(w);
            }
            // mode is written even when 0, and both lists are passed to the writer however many
            // entries they hold.
            w.writeInt(2, mode);
            w.d(3, 8, reports);
            w.b(4, rawData);
            return 0;
        } else if (cmd == 1) {
            int size = 0;
            if (userInfo != null) {
                size += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            size += b.a.a.a_2.bI(2, mode);
            size += b.a.a.a_2.c(3, 8, reports);
            // Each term pairs with one write in cmd 0 under the same field number, so the two
            // branches must change together.
            size += b.a.a.a_2.a(4, rawData);
            return size;
        } else if (cmd == 2) {
            byte[] data = (byte[]) args[0];
            // Both lists are cleared so that a reparse starts from empty. Field 3 appends to
            // reports, and field 4 replaces rawData with a new list.
            reports.clear();
            rawData.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            for (int type = reader.nextFieldNumber(); type > 0; type = reader.nextFieldNumber()) {
                if (!parseField(reader, this, type)) {
                    reader.skipField();
                }
            }
            // Because this check follows the loop, an input lacking field 1 still leaves the other
            // parsed fields on the object before the exception is thrown.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ListRequest3 obj = (ListRequest3) args[1];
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
                    obj.mode = reader.readInt();
                    break;
                case 3: {
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        SyncRequest18 item = new SyncRequest18();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        // Reports are appended in input order, one SyncRequest18 per field-3
                        // entry.
                        obj.reports.add(item);
                    }
                    break;
                }
                case 4: {
                    // Field 4 is read as one byte-array field and decoded by its own sub-reader.
                    // The resulting list is assigned rather than merged, so a later field-4
                    // occurrence replaces what an earlier one produced.
                    ByteArrayField field = reader.bln();
                    b.a.a.a.a_2 sub = new b.a.a.a.a_2(field.getBytes(), tagHandler);
                    obj.rawData = sub.blh();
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
