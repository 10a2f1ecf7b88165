/*
 * Encodes and decodes a message with an optional ChatMessageItem in the inherited deviceInfo (tag
 * 1), an int level (tag 2) and an optional string text (tag 3). Dispatch code 0 writes in tag
 * order, 1 sums sizes with the same null checks, 2 parses a byte array tag by tag and 3 decodes
 * one tag into the target. No field is required, so nothing is checked before writing or after
 * parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * DeviceBase message with a level and a text.
 */
public final class TextItem extends ProtoBaseInfo {
    public int level;
    public String text;

    @Override
    protected final int dispatch(int code, Object... args) throws IOException {
        int size = 0;
        if (code == 0) {
            b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                buffer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(buffer);
            }
            // level is always written, even as 0, while tags 1 and 3 appear only when set.
            buffer.writeInt(2, this.level);
            if (this.text != null) buffer.writeString(3, this.text);
        } else if (code == 1) {
            if (this.deviceInfo != null) size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            size += b.a.a.a_2.bI(2, this.level);
            if (this.text != null) size += b.a.a.b.b.a_2.M(3, this.text);
        } else if (code == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                // Unrecognised tags are skipped, and parsing stops at the first tag of zero or
                // less.
                if (!parseField(reader, this, tag)) reader.skipField();
            }
        } else if (code == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TextItem outer = (TextItem) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(nested, item, nested.readTag())) ;
                        // The last byte array under tag 1 wins.
                        outer.deviceInfo = item;
                    }
                    break;
                }
                case 2:
                    outer.level = reader.readInt();
                    break;
                case 3:
                    outer.text = reader.readString();
                    break;
                default:
                    // Tags outside 1 to 3 report -1.
                    size = -1;
                    break;
            }
        } else {
            size = -1;
        }
        return size;
    }
}
