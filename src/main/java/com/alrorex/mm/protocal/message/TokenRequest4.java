/*
 * Carries a single optional string, userName, as field 1 through dispatch codes 0 to 3. A null
 * userName is neither written nor counted, so the size branch returns 0 in that case.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class TokenRequest4 extends com.alrorex.mm.proto.ProtoMessage {
    
    public String userName;
    
    public TokenRequest4() {
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            if (this.userName != null) stream.L(1, this.userName);
            return 0;
        }
        
        // 大小
        if (method == 1) {
            int size = 0;
            if (this.userName != null) size += b.a.a.b.b.a_2.M(1, this.userName);
            return size;
        }
        
        // 反序列化
        if (method == 2) {
            final byte[] bytes = (byte[]) messages[0];
            final b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            // The loop ends on a tag of zero or less, and each tag that parseField rejects is
            // passed to blp.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) reader.blp();
            }
            return 0;
        }
        
        // 取值
        if (method == 3) {
            final b.a.a.a.a_2 reader = (b.a.a.a.a_2) messages[0];
            final TokenRequest4 obj = (TokenRequest4) messages[1];
            // Field 1 is stored from bli, and any other number returns -1.
            switch ((int) messages[2]) {
                case 1: obj.userName = reader.bli(); return 0;
            }
            return -1;
        }
        return -1;
    }
}
