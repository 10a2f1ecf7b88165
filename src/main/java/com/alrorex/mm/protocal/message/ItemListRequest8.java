/*
 * Encodes and decodes a request built from a required user entry (field 1, a ContactItem), an
 * integer version (field 2) and a list of NameInfo entries (field 3). dispatch picks the job by
 * cmd: 0 writes to the writer in args[0], 1 returns the encoded size, 2 parses a byte array into
 * this object, and 3 decodes one tagged field into the object in args[1]. Both writing and parsing
 * throw when userInfo is missing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ItemListRequest8 extends ProtoBase {
    public int version;
    public java.util.LinkedList records = new java.util.LinkedList();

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
            // version is written even when 0, so the output always holds field 2.
            w.writeInt(2, version);
            w.d(3, 8, records);
            return 0;
        } else if (cmd == 1) {
            int size = 0;
            if (userInfo != null) {
                size += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            // These terms mirror cmd 0 field by field, so a field added to the writer must also be
            // counted here.
            size += b.a.a.a_2.bI(2, version);
            size += b.a.a.a_2.c(3, 8, records);
            return size;
        } else if (cmd == 2) {
            byte[] data = (byte[]) args[0];
            // records is emptied first because field 3 appends. version and userInfo keep their
            // earlier values when they are absent from data.
            records.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            for (int type = reader.nextFieldNumber(); type > 0; type = reader.nextFieldNumber()) {
                if (!parseField(reader, this, type)) {
                    reader.skipField();
                }
            }
            // The required check comes after parsing, so a failing input still leaves the parsed
            // fields set on this object.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemListRequest8 obj = (ItemListRequest8) args[1];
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
                    obj.version = reader.readInt();
                    break;
                case 3: {
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        NameInfo item = new NameInfo();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        // Each field-3 entry is appended, so the list order follows the order of
                        // the entries in the input.
                        obj.records.add(item);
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
