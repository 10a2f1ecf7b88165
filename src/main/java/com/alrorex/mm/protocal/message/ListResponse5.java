/*
 * Encodes, sizes and decodes a list response built on ProtoBaseInfo: an optional nested message in
 * the inherited deviceInfo, three integers, and two repeated fields, ranges of PageRange2 and
 * entries of TextEntry2. The write and size branches mirror each other term for term, skipping
 * deviceInfo when null and always including the integers. Decoding first empties both lists and
 * then reads fields by number through readField. That fills deviceInfo and the integers directly
 * and appends one element per encoded item to ranges or entries. Unlike several sibling messages,
 * no field here is checked as required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ListResponse5 extends ProtoBaseInfo {

    /**
     * Repeated field 4; decoding adds PageRange2 objects to it one at a time.
     */
    public LinkedList ranges = new LinkedList();
    public int total;
    public int flags;
    public int state;
    /**
     * Repeated field 6; decoding adds TextEntry2 objects to it.
     */
    public LinkedList entries = new LinkedList();

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 os = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                os.bM(1, deviceInfo.computeSize());
                deviceInfo.writeFields(os);
            }
            // total, flags and state are written even when zero, interleaved with the lists so
            // field numbers stay in ascending order.
            os.bP(2, total);
            os.bP(3, flags);
            // The same (4, 8, ranges) arguments appear in the size branch; changing one without
            // the other would make the computed size disagree with the written bytes.
            os.d(4, 8, ranges);
            os.bP(5, state);
            os.d(6, 8, entries);
        } else if (op == 1) {
            if (deviceInfo != null) ret = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            ret += b.a.a.a_2.bI(2, total);
            ret += b.a.a.a_2.bI(3, flags);
            ret += b.a.a.a_2.c(4, 8, ranges);
            ret += b.a.a.a_2.bI(5, state);
            ret += b.a.a.a_2.c(6, 8, entries);
        } else if (op == 2) {
            b.a.a.a.a_2 d = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Clearing first means decoding into a reused object replaces the lists instead of
            // appending to their old contents; scalar fields are not reset.
            ranges.clear();
            entries.clear();
            for (int on = d.blo(); on > 0; on = d.blo()) {
                if (!readField(d, this, on)) d.blp();
            }
        } else if (op == 3) {
            b.a.a.a.a_2 r = (b.a.a.a.a_2) args[0];
            ListResponse5 f = (ListResponse5) args[1];
            int fi = (Integer) args[2];
            boolean more;
            switch (fi) {
                case 1:
                    LinkedList j = r.sW(fi);
                    int m = j.size();
                    for (int i = 0; i < m; i++) {
                        // Each encoded item is parsed into a new ChatMessageItem and stored in
                        // deviceInfo, so with several items only the last one is kept.
                        ChatMessageItem temp = new ChatMessageItem();
                        b.a.a.a.a_2 os = new b.a.a.a.a_2((byte[]) j.get(i), unknownTagHandler);
                        more = true;
                        while (more) {
                            int val = os.blo();
                            more = temp.readField(os, temp, val);
                        }
                        f.deviceInfo = temp;
                    }
                    break;
                case 2:
                    f.total = r.blg();
                    break;
                case 3:
                    f.flags = r.blg();
                    break;
                case 4:
                    LinkedList j2 = r.sW(fi);
                    int m2 = j2.size();
                    // For example, two encoded items under field 4 yield two PageRange2 objects
                    // appended in input order.
                    for (int i2 = 0; i2 < m2; i2++) {
                        PageRange2 temp = new PageRange2();
                        b.a.a.a.a_2 os = new b.a.a.a.a_2((byte[]) j2.get(i2), unknownTagHandler);
                        boolean more2 = true;
                        while (more2) {
                            int field = os.blo();
                            more2 = temp.readField(os, temp, field);
                        }
                        f.ranges.add(temp);
                    }
                    break;
                case 5:
                    f.state = r.blg();
                    break;
                case 6:
                    LinkedList j3 = r.sW(fi);
                    int m3 = j3.size();
                    // Same pattern as field 4, appending TextEntry2 objects to entries.
                    for (int i3 = 0; i3 < m3; i3++) {
                        TextEntry2 temp = new TextEntry2();
                        b.a.a.a.a_2 os = new b.a.a.a.a_2((byte[]) j3.get(i3), unknownTagHandler);
                        boolean more3 = true;
                        while (more3) {
                            int field = os.blo();
                            more3 = temp.readField(os, temp, field);
                        }
                        f.entries.add(temp);
                    }
                    break;
                default:
                    // Returned for any number outside 1 to 6.
                    ret = -1;
                    break;
            }
        } else ret = -1;
        return ret;
    }
}
