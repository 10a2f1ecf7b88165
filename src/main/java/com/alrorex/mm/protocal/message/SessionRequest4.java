/*
 * Encodes a nested userInfo (inherited, and decoded as ContactItem) under field 1 and an int
 * sequence under field 2. userInfo is required: a null value throws b.a.a.b_2 on write before
 * anything is passed to the stream. It also throws after parsing if no field 1 was seen. sequence
 * is always written and counted, including when it is zero.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionRequest4 extends ProtoBase {
    
    public int sequence;
    
    public SessionRequest4() {
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            // The nested size is handed to bM before writeTo is called, and branch 1 adds bJ of
            // the same size for this field.
            if (this.userInfo != null) { stream.bM(1, this.userInfo.computeSize()); this.userInfo.writeTo(stream); }
            stream.bP(2, this.sequence);
            return 0;
        }
        
        // 大小
        if (method == 1) {
            int size = 0;
            if (this.userInfo != null) size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            size += b.a.a.a_2.bI(2, this.sequence);
            return size;
        }
        
        // 反序列化
        if (method == 2) {
            final byte[] bytes = (byte[]) messages[0];
            final b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) reader.blp();
            }
            // Thrown after the loop, so a message with only field 2 is rejected even though
            // sequence was already stored.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            return 0;
        }
        
        // 取值
        if (method == 3) {
            final b.a.a.a.a_2 reader = (b.a.a.a.a_2) messages[0];
            final SessionRequest4 obj = (SessionRequest4) messages[1];
            final int num = (int) messages[2];
            switch (num) {
                case 1:
                    final LinkedList items = reader.sW(num);
                    final int item_count = items.size();
                    for (int i = 0; i < item_count; ++i) {
                        final byte[] item_bytes = (byte[]) items.get(i);
                        final ContactItem item = new ContactItem();
                        boolean item_result = true;
                        final b.a.a.a.a_2 item_reader = new b.a.a.a.a_2(item_bytes, unknownTagHandler);
                        while (item_result) {
                            item_result = item.parseField(item_reader, item, item_reader.blo());
                        }
                        // Each element overwrites userInfo, leaving the last decoded ContactItem.
                        obj.userInfo = item;
                    }
                    return 0;
                // Field numbers other than 1 and 2 fall through to -1.
                case 2: obj.sequence = reader.blg(); return 0;
            }
            return -1;
        }
        return -1;
    }
}
