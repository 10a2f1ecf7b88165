/*
 * Combines the inherited userInfo as required field 1, an int count (field 2) and a list of
 * TimestampedRecord objects (field 3). Writing and sizing pass items to d and c with the same
 * arguments, 3 and 8, so the two calls must change together. Parsing empties items first, then
 * fills fields through readField, appending records rather than replacing them. It requires
 * userInfo at the end.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemBatch2 extends ProtoBase {
    public int count;

    /**
     * A raw LinkedList created empty with the object and cleared at the start of each parse, so
     * elements must be cast when read.
     */
    public LinkedList items = new LinkedList();

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int n, pos, size;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            writer.bP(2, count);
            writer.d(3, 8, items);
            return 0;
        } else if (id == 1) {
            n = 0;
            if (userInfo != null) {
                n = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            size = b.a.a.a_2.bI(2, count);
            // count is always added, so even with no userInfo and an empty list the size is bI(2,
            // count) plus whatever c returns for the empty list.
            return n + size + b.a.a.a_2.c(3, 8, items);
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            // Without this clear, parsing into the same object twice would put the second input's
            // records after the first's.
            items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (pos = reader.blo(); pos > 0; pos = reader.blo()) {
                if (!readField(reader, this, pos)) {
                    reader.blp();
                }
            }
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemBatch2 obj = (ItemBatch2) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    LinkedList list_1 = reader.sW(1);
                    size = list_1.size();
                    for (n = 0; n < size; n++) {
                        byte[] item_1 = (byte[]) list_1.get(n);
                        ContactItem nestedObj_1 = new ContactItem();
                        b.a.a.a.a_2 nestedReader_1 = new b.a.a.a.a_2(item_1, unknownTagHandler);
                        boolean isContinue_1 = true;
                        while (isContinue_1) {
                            isContinue_1 = nestedObj_1.readField(nestedReader_1, nestedObj_1, nestedReader_1.blo());
                        }
                        // Only the last ContactItem parsed is kept in userInfo.
                        obj.userInfo = nestedObj_1;
                    }
                    return 0;
                case 2:
                    obj.count = reader.blg();
                    return 0;
                case 3:
                    // Unlike field 1, every record is kept. Three byte arrays add three
                    // TimestampedRecord entries, in input order.
                    LinkedList list_2 = reader.sW(3);
                    size = list_2.size();
                    for (n = 0; n < size; n++) {
                        byte[] item_2 = (byte[]) list_2.get(n);
                        TimestampedRecord nestedObj_2 = new TimestampedRecord();
                        b.a.a.a.a_2 nestedReader_2 = new b.a.a.a.a_2(item_2, unknownTagHandler);
                        boolean isContinue_2 = true;
                        while (isContinue_2) {
                            isContinue_2 = nestedObj_2.readField(nestedReader_2, nestedObj_2, nestedReader_2.blo());
                        }
                        obj.items.add(nestedObj_2);
                    }
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
