/*
 * Holds an int totalCount as field 1 and a list of LabelTimeInfo objects as field 2. totalCount is
 * always written and counted. The whole list is passed to d on write and to c on size, with the
 * same field number and extra argument in both calls. Parsing clears the list and routes tags
 * through parseField, and code 3 decodes each field 2 byte array into a LabelTimeInfo and appends
 * it.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemListResponse6 extends com.alrorex.mm.proto.ProtoMessage {
    
    public int totalCount;
    public LinkedList items;
    
    public ItemListResponse6() {
        // Created here because branches 0 to 2 use items without a null check.
        this.items = new LinkedList();
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            stream.bP(1, this.totalCount);
            stream.d(2, 8, this.items);
            return 0;
        }
        
        // 大小
        if (method == 1) {
            int size = 0;
            size += b.a.a.a_2.bI(1, this.totalCount);
            size += b.a.a.a_2.c(2, 8, this.items);
            return size;
        }
        
        // 反序列化
        if (method == 2) {
            final byte[] bytes = (byte[]) messages[0];
            // Cleared first so a second parse of the same object does not append to items from an
            // earlier parse. totalCount is replaced only if field 1 appears.
            this.items.clear();
            final b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) reader.blp();
            }
            return 0;
        }
        
        // 取值
        if (method == 3) {
            final b.a.a.a.a_2 reader = (b.a.a.a.a_2) messages[0];
            final ItemListResponse6 obj = (ItemListResponse6) messages[1];
            final int num = (int) messages[2];
            switch (num) {
                case 1: obj.totalCount = reader.blg(); return 0;
                case 2:
                    // One call may yield several arrays; for example, three byte arrays add three
                    // LabelTimeInfo objects in that order.
                    final LinkedList items = reader.sW(num);
                    final int item_count = items.size();
                    for (int i = 0; i < item_count; ++i) {
                        final byte[] item_bytes = (byte[]) items.get(i);
                        final LabelTimeInfo item = new LabelTimeInfo();
                        boolean item_result = true;
                        final b.a.a.a.a_2 item_reader = new b.a.a.a.a_2(item_bytes, unknownTagHandler);
                        while (item_result) {
                            item_result = item.parseField(item_reader, item, item_reader.blo());
                        }
                        obj.items.add(item);
                    }
                    return 0;
            }
            return -1;
        }
        return -1;
    }
}
