/*
 * Maps one string (field 1) and two ints (fields 2 and 3) to and from the wire form through
 * dispatch codes 0 to 3. Only label has a null check; startTime and endTime are always written and
 * counted, even when zero.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class LabelTimeInfo extends com.alrorex.mm.proto.ProtoMessage {
    
    public String label;
    public int startTime;
    public int endTime;
    
    public LabelTimeInfo() {
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            if (this.label != null) stream.L(1, this.label);
            stream.bP(2, this.startTime);
            stream.bP(3, this.endTime);
            return 0;
        }
        
        // 大小
        if (method == 1) {
            // Counts the same fields, under the same numbers and conditions, that branch 0 writes.
            int size = 0;
            if (this.label != null) size += b.a.a.b.b.a_2.M(1, this.label);
            size += b.a.a.a_2.bI(2, this.startTime);
            size += b.a.a.a_2.bI(3, this.endTime);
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
            final LabelTimeInfo obj = (LabelTimeInfo) messages[1];
            // For example, field number 3 stores blg's result in endTime and returns 0, while
            // numbers outside 1 to 3 return -1.
            switch ((int) messages[2]) {
                case 1: obj.label = reader.bli(); return 0;
                case 2: obj.startTime = reader.blg(); return 0;
                case 3: obj.endTime = reader.blg(); return 0;
            }
            return -1;
        }
        return -1;
    }
}
