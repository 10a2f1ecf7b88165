/*
 * Encodes and decodes a record made of an optional nested ChatMessageItem held in the inherited
 * deviceInfo, two ints and an optional string. dispatch is keyed by op: 0 writes fields 1 to 4 in
 * order, 1 sums their sizes under the same conditions, 2 parses a byte array tag by tag, 3 decodes
 * one given field into a target message, and any other op returns -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class OffsetRecord extends ProtoBaseInfo {
    public String cursor;   // field 4
    public int offset;      // field 2
    public int total;       // field 3

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;

        if (op == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            // offset and total are written even at 0, while cursor is left out when null; for
            // example, offset 0, total 5 and no cursor write fields 2 and 3 only, plus field 1 if
            // deviceInfo is set.
            writer.bP(2, offset);
            writer.bP(3, total);
            if (cursor != null) writer.L(4, cursor);
        }
        else if (op == 1) {
            // COMPUTE SIZE
            int size = 0;
            // Each term mirrors a write above, so the returned size matches the bytes serialize
            // produces.
            if (deviceInfo != null) {
                int nestedSize = deviceInfo.computeSize();
                size += b.a.a.a_2.bJ(1, nestedSize);
            }
            size += b.a.a.a_2.bI(2, offset);
            size += b.a.a.a_2.bI(3, total);
            if (cursor != null) size += b.a.a.b.b.a_2.M(4, cursor);
            ret = size;
        }
        else if (op == 2) {
            // PARSE FROM BYTES
            byte[] data = (byte[]) args[0];
            // No field is required, and since nothing is reset, fields absent from data keep their
            // earlier values.
            b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            int typeid;
            while ((typeid = adapter.blo()) > 0) {
                if (!readField(adapter, this, typeid))
                    adapter.blp();
            }
        }
        else if (op == 3) {
            // READ
            b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            OffsetRecord msg = (OffsetRecord) args[1];
            int field = (int) args[2];

            switch (field) {
                case 1: {
                    // Each entry is decoded into a new ChatMessageItem that replaces deviceInfo,
                    // so the last entry is the one kept.
                    LinkedList<byte[]> list = adapter.sW(field);
                    int sz = list.size();
                    for (int i = 0; i < sz; i++) {
                        byte[] bf = list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bf, unknownTagHandler);
                        boolean next = true;
                        while (next) {
                            int tid = itemReader.blo();
                            next = item.readField(itemReader, item, tid);
                        }
                        msg.deviceInfo = item;
                    }
                    break;
                }
                case 2: {
                    msg.offset = adapter.blg();
                    break;
                }
                case 3: {
                    msg.total = adapter.blg();
                    break;
                }
                case 4: {
                    msg.cursor = adapter.bli();
                    break;
                }
                default:
                    return -1;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
