/*
 * Encodes, sizes and decodes a request with an optional nested ChatMessageItem under number 1 and
 * an optional nickname string under number 2, through one dispatch method. Both parts are
 * optional, so no branch checks for required fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class NoticeRequest
extends ProtoBaseInfo {
    public String nickname;
    // attr: 0 writes the fields, 1 computes the size, 2 parses from bytes, 3 reads a single field
    @Override
    protected final int dispatch(int attr, Object ...args) throws IOException {
        b.a.a.c.a_2 writer;
        int i;
        if (attr == 0) {
            writer = (b.a.a.c.a_2)args[0];
            // With both deviceInfo and nickname null, nothing reaches the writer, and the size
            // branch below returns 0 to match.
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            if (this.nickname != null) {
                writer.L(2, this.nickname);
            }
        } else if (attr == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            i = size;
            if (this.nickname != null) {
                i = size + b.a.a.b.b.a_2.M(2, this.nickname);
            }
            return i;
        } else if (attr == 2) {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            i = reader.blo();
            // Reading stops when blo returns zero or less. A number that parseField returns false
            // for leads to a blp call on the reader before the loop goes on.
            while (i > 0) {
                if (parseField(reader, this, i)) {
                    i = reader.blo();
                } else {
                    reader.blp();
                    i = reader.blo();
                }
            }
        } else if (attr == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            NoticeRequest request = (NoticeRequest)args[1];
            i = ((Integer)args[2]).intValue();
            switch (i) {
                case 1:
                    LinkedList list = reader.sW(i);
                    i = 0;
                    int listSize = list.size();
                    while (i < listSize) {
                        byte[] data = (byte[])list.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        int more = 1;
                        while (more != 0) {
                            more = itemReader.blo();
                            more = item.parseField(itemReader, item, more) ? 1 : 0;
                        }
                        // Each decoded ChatMessageItem replaces deviceInfo, so with several
                        // entries only the last one remains.
                        request.deviceInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    request.nickname = reader.bli();
                    break;
                default:
                    // An unhandled number gives -1 and leaves the target's fields unchanged.
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }
}
