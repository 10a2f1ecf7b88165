/*
 * Encodes and decodes a two-field message: the inherited deviceInfo entry (field 1, parsed as a
 * ChatMessageItem) and a URL string (field 2). dispatch selects by cmd: 0 writes to the writer in
 * args[0], 1 returns the size, 2 parses a byte array into this object, and 3 decodes one tagged
 * field into args[1]. Both fields are optional and skipped when null, so an empty instance writes
 * nothing and has size 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class UrlRequest extends ProtoBaseInfo {
    public String URL;

    // cmd 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field into args[1]
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        if (cmd == 0) {
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                w.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(w);
            }
            if (URL != null) {
                w.writeString(2, URL);
            }
            return 0;
        } else if (cmd == 1) {
            int size = 0;
            if (deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            // The URL term is counted under the same null guard as its write in cmd 0, which keeps
            // the size and the output in agreement.
            if (URL != null) {
                size += b.a.a.b.b.a_2.M(2, URL);
            }
            return size;
        } else if (cmd == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            // Unknown fields are skipped. Since neither field is required, no check follows the
            // loop, and URL keeps any earlier value when field 2 is absent.
            for (int type = reader.nextFieldNumber(); type > 0; type = reader.nextFieldNumber()) {
                if (!parseField(reader, this, type)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            UrlRequest obj = (UrlRequest) args[1];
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
                        obj.deviceInfo = item;
                    }
                    break;
                }
                case 2:
                    obj.URL = reader.readString();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
