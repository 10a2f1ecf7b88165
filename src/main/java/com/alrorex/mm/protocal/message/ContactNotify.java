/*
 * Encodes, sizes and decodes a three-field message through dispatch. Tag 1 is the inherited
 * deviceInfo, parsed as a ChatMessageItem, tag 2 is the string text and tag 3 is the int type.
 * Unlike the ProtoBase-based messages, neither writing nor parsing checks for a missing tag, so an
 * empty object still serializes.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactNotify extends ProtoBaseInfo {
    public int type;
    /**
     * Optional tag 2. It is skipped on write and in the size when null, and read back with bli.
     */
    public String text;

    // cmd 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        int result = 0;
        if (cmd == 0) {
            b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                buf.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(buf);
            }
            if (this.text != null) {
                // Fields go out in tag order 1, 2, 3, and type is emitted even when 0. The cmd 1
                // branch mirrors these conditions term for term.
                buf.L(2, this.text);
            }
            buf.bP(3, this.type);
            return 0;
        } else if (cmd == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.text != null) {
                size += b.a.a.b.b.a_2.M(2, this.text);
            }
            // Example: with deviceInfo and text both null, the size is only the tag 3 term for
            // type.
            return size + b.a.a.a_2.bI(3, this.type);
        } else if (cmd == 2) {
            byte[] buffer = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
            // Nothing is cleared before the loop because the class has no lists. A field absent
            // from the buffer keeps whatever value it had.
            for (int take = reader.blo(); take > 0; take = reader.blo()) {
                if (!parseField(reader, this, take)) {
                    reader.blp();
                }

            }

            return 0;
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            ContactNotify result2 = (ContactNotify) args[1];
            int idx = ((Integer) args[2]).intValue();
            switch (idx) {
                case 1:
                    LinkedList devsList = reader2.sW(idx);
                    int len = devsList.size();
                    for (int i2 = 0; i2 < len; i2++) {
                        byte[] buff = (byte[]) devsList.get(i2);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        // read fields until parseField reports no more
                        for (boolean more = true; more; more = item.parseField(reader3, item, reader3.blo())) {
                        }

                        // Each tag 1 payload overwrites deviceInfo, so the last one is kept.
                        result2.deviceInfo = item;
                    }

                    break;
                case 2:
                    result2.text = reader2.bli();
                    break;
                case 3:
                    result2.type = reader2.blg();
                    break;
                default:
                    // Unknown tag: -1 is returned, and handled tags return 0.
                    result = -1;
                    break;
            }

            return result;
        } else {
            return -1;
        }

    }
}
