/*
 * Encodes and decodes the inherited deviceInfo as nested field 1 and a sessionKey string as field
 * 2. Both are optional: a null value is neither written nor counted. Code 2 feeds each tag read
 * from the byte array to parseField, and code 3 fills the matching field, decoding field 1 as a
 * ChatMessageItem. Fields absent from the input keep whatever value the object already had.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactSyncRequest5 extends ProtoBaseInfo {
    
    public String sessionKey;
    
    public ContactSyncRequest5() {
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            // The nested size goes to bM before writeTo, and the fields follow the same order in
            // which branch 1 sums them.
            if (this.deviceInfo != null) { stream.bM(1, this.deviceInfo.computeSize()); this.deviceInfo.writeTo(stream); }
            if (this.sessionKey != null) stream.L(2, this.sessionKey);
            return 0;
        }
        
        // 大小
        if (method == 1) {
            int size = 0;
            if (this.deviceInfo != null) size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            if (this.sessionKey != null) size += b.a.a.b.b.a_2.M(2, this.sessionKey);
            return size;
        }
        
        // 反序列化
        if (method == 2) {
            final byte[] bytes = (byte[]) messages[0];
            final b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) reader.blp();
            }
            return 0;
        }
        
        // 取值
        if (method == 3) {
            final b.a.a.a.a_2 reader = (b.a.a.a.a_2) messages[0];
            final ContactSyncRequest5 obj = (ContactSyncRequest5) messages[1];
            final int num = (int) messages[2];
            switch (num) {
                case 1:
                    // Each byte array from sW becomes a new ChatMessageItem assigned to
                    // deviceInfo, so repeated field 1 entries leave only the last.
                    final LinkedList items = reader.sW(num);
                    final int item_count = items.size();
                    for (int i = 0; i < item_count; ++i) {
                        final byte[] item_bytes = (byte[]) items.get(i);
                        final ChatMessageItem item = new ChatMessageItem();
                        boolean item_result = true;
                        final b.a.a.a.a_2 item_reader = new b.a.a.a.a_2(item_bytes, unknownTagHandler);
                        while (item_result) {
                            item_result = item.parseField(item_reader, item, item_reader.blo());
                        }
                        obj.deviceInfo = item;
                    }
                    return 0;
                // A field number other than 1 or 2 falls through to -1.
                case 2: obj.sessionKey = reader.bli(); return 0;
            }
            return -1;
        }
        return -1;
    }
}
