/*
 * Encodes and decodes an entry with a long timestamp (tag 1), an optional string title (tag 2), an
 * int type (tag 3) and a repeated list of DeviceInfo (tag 4). One dispatch method is keyed by
 * operation code: 0 writes, 1 sizes, 2 parses bytes and 3 decodes one tag. No field is required,
 * so neither writing nor parsing checks for missing values.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Entry with a timestamp, a title, a type and a list of DeviceInfo items.
 */
public final class MediaEntry extends ProtoMessage {
    public long timestamp;
    public String title;
    public int type;
    /**
     * A raw list of DeviceInfo that starts empty, so codes 0 and 1 can use it with no null check.
     */
    public LinkedList items = new LinkedList();

    @Override
    protected final int dispatch(int code, Object... args) throws IOException {
        int size = 0;
        if (code == 0) {
            b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            // timestamp is always written under tag 1, even when 0.
            buffer.j(1, this.timestamp);
            // A null title leaves out tag 2 entirely.
            if (this.title != null) buffer.writeString(2, this.title);
            buffer.writeInt(3, this.type);
            buffer.d(4, 8, this.items);
        } else if (code == 1) {
            size += b.a.a.a_2.h(1, this.timestamp);
            if (this.title != null) size += b.a.a.b.b.a_2.M(2, this.title);
            size += b.a.a.a_2.bI(3, this.type);
            size += b.a.a.a_2.c(4, 8, this.items);
        } else if (code == 2) {
            // Clearing the list before reading makes parsing replace the items rather than extend
            // them, while scalar fields change only when their tags appear.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!parseField(reader, this, tag)) reader.skipField();
            }
        } else if (code == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MediaEntry outer = (MediaEntry) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1:
                    outer.timestamp = reader.blm();
                    break;
                case 2:
                    outer.title = reader.readString();
                    break;
                case 3:
                    outer.type = reader.readInt();
                    break;
                case 4: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        DeviceInfo info = new DeviceInfo();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = info.parseField(nested, info, nested.readTag())) ;
                        // One DeviceInfo is appended for each byte array, in order.
                        outer.items.add(info);
                    }
                    break;
                }
                default:
                    // Tags outside 1 to 4 report -1.
                    size = -1;
                    break;
            }
        } else {
            size = -1;
        }
        return size;
    }
}
