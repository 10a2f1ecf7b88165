/*
 * Serialises a message whose only field is field 1, the inherited deviceInfo entry, which is
 * decoded as a ChatMessageItem. dispatch follows the same scheme by cmd: 0 writes, 1 sizes, 2
 * parses a byte array, and 3 decodes one tagged field into args[1]. Nothing is required, so an
 * empty instance writes no bytes and reports size 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class HeaderOnlyRequest extends ProtoBaseInfo {
    // cmd 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field into args[1]
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        if (cmd == 0) {
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                w.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(w);
            }
            return 0;
        } else if (cmd == 1) {
            int size = 0;
            if (deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            return size;
        } else if (cmd == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            // Unrecognised fields are skipped, and no required-field check follows, so any input
            // the reader can walk through is accepted.
            for (int type = reader.nextFieldNumber(); type > 0; type = reader.nextFieldNumber()) {
                if (!parseField(reader, this, type)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            HeaderOnlyRequest obj = (HeaderOnlyRequest) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    java.util.LinkedList items = reader.sW(tag);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        // If field 1 repeats, each occurrence overwrites deviceInfo and the last
                        // parsed entry wins.
                        obj.deviceInfo = item;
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
