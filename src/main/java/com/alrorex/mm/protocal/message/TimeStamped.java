/*
 * Encodes, sizes and decodes a message with four tagged fields. Tag 1 is an optional inherited
 * deviceInfo (a ChatMessageItem), tag 2 the int seq, tag 3 the long timestamp and tag 4 the int
 * type. dispatch picks the step by cmd. No tag is required, so neither writing nor parsing checks
 * for missing fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TimeStamped extends ProtoBaseInfo {
    /**
     * Tag 4, written after timestamp even though it is declared first.
     */
    public int type;
    public int seq;
    /**
     * The only long field. It is written with j, sized with h and read with blm, where the int
     * fields use bP, bI and blg.
     */
    public long timestamp;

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
            // seq, timestamp and type are emitted on every call in tag order 2, 3, 4, after the
            // optional tag 1.
            buf.bP(2, this.seq);
            buf.j(3, this.timestamp);
            buf.bP(4, this.type);
            return 0;
        } else if (cmd == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // Mirrors cmd 0. Example: with deviceInfo null, the size is just the three terms for
            // tags 2, 3 and 4.
            return size + b.a.a.a_2.bI(2, this.seq) + b.a.a.a_2.h(3, this.timestamp) + b.a.a.a_2.bI(4, this.type);
        } else if (cmd == 2) {
            byte[] buffer = (byte[]) args[0];
            // Nothing is reset before the loop, so fields not present in the buffer keep their
            // earlier values.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
            for (int take = reader.blo(); take > 0; take = reader.blo()) {
                if (!parseField(reader, this, take)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (cmd == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            TimeStamped result2 = (TimeStamped) args[1];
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
                        // Each tag 1 payload overwrites deviceInfo, so the last one wins.
                        result2.deviceInfo = item;
                    }

                    break;
                case 2:
                    result2.seq = reader2.blg();
                    break;
                case 3:
                    // Read with blm, matching the j and h calls used for this tag when writing and
                    // sizing.
                    result2.timestamp = reader2.blm();
                    break;
                case 4:
                    result2.type = reader2.blg();
                    break;
                default:
                    result = -1;
                    break;
            }

            // Returns 0 for tags 1–4 and -1 for any other tag.
            return result;
        } else {
            return -1;
        }

    }
}
