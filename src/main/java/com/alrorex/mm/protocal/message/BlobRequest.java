/*
 * Carries a single nested field 1, the inherited deviceInfo, which is decoded as a
 * ChatMessageItem. Writing passes the nested message's computeSize result to bM under field 1
 * before calling its writeTo. The size branch adds bJ of the same number and nested size. Both are
 * skipped when deviceInfo is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BlobRequest extends ProtoBaseInfo {
    
    public BlobRequest() {
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            if (this.deviceInfo != null) { stream.bM(1, this.deviceInfo.computeSize()); this.deviceInfo.writeTo(stream); }
            return 0;
        }
        
        // 大小
        if (method == 1) {
            int size = 0;
            if (this.deviceInfo != null) size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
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
            final BlobRequest obj = (BlobRequest) messages[1];
            final int num = (int) messages[2];
            switch (num) {
                case 1:
                    // sW returns the raw byte arrays for this field number, and each is decoded
                    // into a fresh item and assigned. With several arrays, only the last one
                    // remains in deviceInfo.
                    final LinkedList items = reader.sW(num);
                    final int item_count = items.size();
                    for (int i = 0; i < item_count; ++i) {
                        final byte[] item_bytes = (byte[]) items.get(i);
                        final ChatMessageItem item = new ChatMessageItem();
                        boolean item_result = true;
                        final b.a.a.a.a_2 item_reader = new b.a.a.a.a_2(item_bytes, unknownTagHandler);
                        // Unlike the outer loop, this stops at the first tag parseField rejects,
                        // with no blp call and no tag > 0 check.
                        while (item_result) {
                            item_result = item.parseField(item_reader, item, item_reader.blo());
                        }
                        obj.deviceInfo = item;
                    }
                    return 0;
            }
            return -1;
        }
        return -1;
    }
}
