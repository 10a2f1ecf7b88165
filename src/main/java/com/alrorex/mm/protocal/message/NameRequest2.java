/*
 * Wraps one optional string, name, as field 1. Write and size skip it when null, decoding assigns
 * it from bli, and code 3 returns -1 for any other field number.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class NameRequest2 extends com.alrorex.mm.proto.ProtoMessage {
    
    public String name;
    
    public NameRequest2() {
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            if (this.name != null) stream.L(1, this.name);
            return 0;
        }
        
        // 大小
        if (method == 1) {
            int size = 0;
            if (this.name != null) size += b.a.a.b.b.a_2.M(1, this.name);
            return size;
        }
        
        // 反序列化
        if (method == 2) {
            final byte[] bytes = (byte[]) messages[0];
            final b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            // Tags that parseField does not accept are passed to blp instead of ending the loop.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) reader.blp();
            }
            return 0;
        }
        
        // 取值
        if (method == 3) {
            final b.a.a.a.a_2 reader = (b.a.a.a.a_2) messages[0];
            final NameRequest2 obj = (NameRequest2) messages[1];
            switch ((int) messages[2]) {
                case 1: obj.name = reader.bli(); return 0;
            }
            return -1;
        }
        return -1;
    }
}
