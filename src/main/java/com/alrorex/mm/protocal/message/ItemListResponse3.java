/*
 * Holds a page of ItemDetail2 entries with an offset and a total count, written, sized, parsed and
 * filled by dispatch for opType 0 to 3. The list is cleared before each parse and rebuilt in mode
 * 3 with one child per nested entry.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListResponse3 extends ProtoMessage {
    /**
     * Never null, so modes 0 and 1 use it without a test; only mode 3 adds to it.
     */
    public LinkedList items = new LinkedList(); // field 2: ItemDetail2
    public int offset;                              // field 1: int32
    public int total;                               // field 3: int32

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;

        if (op == 0) {
            // Marshal
            b.a.a.c.a_2 os = (b.a.a.c.a_2) args[0];

            // offset and total go to bP on every call, 0 included, on either side of the list.
            os.bP(1, offset);
            os.d(2, 8, items);
            os.bP(3, total);
            return 0;

        } else if (op == 1) {
            // SizeOf
            size += b.a.a.a_2.bI(1, offset);
            size += b.a.a.a_2.c(2, 8, items);
            size += b.a.a.a_2.bI(3, total);
            return size;

        } else if (op == 2) {
            // Unmarshal
            byte[] data = (byte[]) args[0];
            // Clearing first keeps items from a previous parse out of the result; offset and total
            // are not reset and keep their old values if the bytes omit them.
            items.clear();
            b.a.a.a.a_2 is = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (int key = is.blo(); key > 0; key = is.blo()) {
                if (!readField(is, this, key)) {
                    is.blp();
                }
            }
            return 0;

        } else if (op == 3) {
            // Read individual field
            b.a.a.a.a_2 is = (b.a.a.a.a_2) args[0];
            ItemListResponse3 msg = (ItemListResponse3) args[1];
            int fieldId = ((Integer) args[2]).intValue();
            switch (fieldId) {
                case 1:
                    msg.offset = is.blg();
                    return 0;
                case 2: {
                    LinkedList nested = is.sW(fieldId);
                    int count = nested.size();
                    // Each byte array in the list becomes one ItemDetail2, filled until its
                    // readField refuses a tag, then appended; three entries add three items in
                    // order.
                    for (int i = 0; i < count; i++) {
                        byte[] raw = (byte[]) nested.get(i);
                        ItemDetail2 item = new ItemDetail2();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(raw, this.unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int nestedKey = nestedReader.blo();
                            hasMore = item.readField(nestedReader, item, nestedKey);
                        }
                        msg.items.add(item);
                    }
                    return 0;
                }
                case 3:
                    msg.total = is.blg();
                    return 0;
                default:
                    return -1;
            }
        }
        return -1;
    }
}
