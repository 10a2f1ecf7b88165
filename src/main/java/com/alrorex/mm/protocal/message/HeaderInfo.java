/*
 * Converts a two-string record, firstName as field 1 and lastName as field 2, through the same
 * four dispatch codes as the other messages. Either string is skipped on write and on size when it
 * is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class HeaderInfo extends com.alrorex.mm.proto.ProtoMessage {
    
    public String firstName;
    public String lastName;
    
    public HeaderInfo() {
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            if (this.firstName != null) stream.L(1, this.firstName);
            if (this.lastName != null) stream.L(2, this.lastName);
            return 0;
        }
        
        // 大小
        if (method == 1) {
            int size = 0;
            if (this.firstName != null) size += b.a.a.b.b.a_2.M(1, this.firstName);
            if (this.lastName != null) size += b.a.a.b.b.a_2.M(2, this.lastName);
            return size;
        }
        
        // 反序列化
        if (method == 2) {
            final byte[] bytes = (byte[]) messages[0];
            final b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            // Each positive tag goes to parseField. A false result leads to reader.blp(), and the
            // loop then continues with the next tag.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) reader.blp();
            }
            return 0;
        }
        
        // 取值
        if (method == 3) {
            final b.a.a.a.a_2 reader = (b.a.a.a.a_2) messages[0];
            final HeaderInfo obj = (HeaderInfo) messages[1];
            // Returns 0 for field numbers 1 and 2, and -1 for any other number, such as 3.
            switch ((int) messages[2]) {
                case 1: obj.firstName = reader.bli(); return 0;
                case 2: obj.lastName = reader.bli(); return 0;
            }
            return -1;
        }
        return -1;
    }
}
