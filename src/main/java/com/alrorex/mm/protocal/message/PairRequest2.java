/*
 * Serializes two nested messages: the inherited userInfo as field 1, decoded as ContactItem, and
 * the deviceInfo declared here, a MsgBatchList, as field 2. Both are required. Writing throws
 * b.a.a.b_2 when either is null, and parsing throws the same after the tag loop if either was
 * never set. The size branch does no check and simply omits a null field. Code 3 decodes each byte
 * array of a field into a fresh object and assigns it, so the last array wins.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PairRequest2 extends ProtoBase {
    
    /**
     * Target of field 2, typed as MsgBatchList and filled in branch 3.
     */
    public MsgBatchList deviceInfo;
    
    public PairRequest2() {
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            // Checked before either field is written, so a missing field stops the write before
            // anything reaches the stream.
            if (this.userInfo == null || this.deviceInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.userInfo != null) { stream.bM(1, this.userInfo.computeSize()); this.userInfo.writeTo(stream); }
            if (this.deviceInfo != null) { stream.bM(2, this.deviceInfo.computeSize()); this.deviceInfo.writeTo(stream); }
            return 0;
        }
        
        // 大小
        if (method == 1) {
            int size = 0;
            if (this.userInfo != null) size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            if (this.deviceInfo != null) size += b.a.a.a_2.bJ(2, this.deviceInfo.computeSize());
            return size;
        }
        
        // 反序列化
        if (method == 2) {
            final byte[] bytes = (byte[]) messages[0];
            final b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) reader.blp();
            }
            // Checked only after all tags are read, so the two fields may arrive in any order. For
            // example, input holding only field 2 fails here.
            if (this.userInfo == null || this.deviceInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            return 0;
        }
        
        // 取值
        if (method == 3) {
            final b.a.a.a.a_2 reader = (b.a.a.a.a_2) messages[0];
            final PairRequest2 obj = (PairRequest2) messages[1];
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
                        obj.userInfo = item;
                    }
                    return 0;
                case 2:
                    final LinkedList items2 = reader.sW(num);
                    final int item_count2 = items2.size();
                    for (int i = 0; i < item_count2; ++i) {
                        final byte[] item_bytes2 = (byte[]) items2.get(i);
                        final MsgBatchList item2 = new MsgBatchList();
                        boolean item_result2 = true;
                        final b.a.a.a.a_2 item_reader2 = new b.a.a.a.a_2(item_bytes2, unknownTagHandler);
                        while (item_result2) {
                            item_result2 = item2.parseField(item_reader2, item2, item_reader2.blo());
                        }
                        // With two field 2 arrays, the second MsgBatchList replaces the first.
                        obj.deviceInfo = item2;
                    }
                    return 0;
            }
            return -1;
        }
        return -1;
    }
}
