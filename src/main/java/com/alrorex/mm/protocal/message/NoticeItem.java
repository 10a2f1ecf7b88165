/*
 * Encodes, sizes and decodes a short notice through one dispatch method. It holds an optional
 * nested ChatMessageItem under number 1, an optional label string under number 2 and an int
 * version under number 3. No field is required, so neither writing nor decoding ever throws the
 * missing-field exception.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class NoticeItem
extends ProtoBaseInfo {
    public String label;
    public int version;
    // attr: 0 writes the fields, 1 computes the size, 2 parses from bytes, 3 reads a single field
    @Override
    protected final int dispatch(int attr, Object ...args) throws IOException {
        b.a.a.c.a_2 writer;
        int i;
        if (attr == 0) {
            writer = (b.a.a.c.a_2)args[0];
            // Number 1 and the label are each left out when null, while version is always passed,
            // so a fresh object still passes number 3 with value 0.
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeFields(writer);
            }
            if (this.label != null) {
                writer.L(2, this.label);
            }
            writer.bP(3, this.version);
        } else if (attr == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // The size starts from the nested part, and the label's share is added only when the
            // label is present, matching what the write branch skips.
            i = size;
            if (this.label != null) {
                i = size + b.a.a.b.b.a_2.M(2, this.label);
            }
            return i + b.a.a.a_2.bI(3, this.version);
        } else if (attr == 2) {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            i = reader.blo();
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
            NoticeItem notice = (NoticeItem)args[1];
            // args[2] must be a boxed Integer; any other type fails this cast.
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
                        // A ChatMessageItem decoded from each list entry is stored in deviceInfo,
                        // and the last one wins when more than one arrives.
                        notice.deviceInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    notice.label = reader.bli();
                    break;
                case 3:
                    notice.version = reader.blg();
                    break;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }
}
