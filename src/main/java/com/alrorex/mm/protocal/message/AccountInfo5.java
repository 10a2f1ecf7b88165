/*
 * Converts a record of six strings and one int to and from the tagged wire form through one
 * dispatch method keyed by an operation code. Code 0 writes the fields to a stream, 1 sums their
 * encoded size, 2 parses a byte array, and 3 stores one decoded field by number. Each string is
 * written and counted only when non-null, while gender is always handled. Parsing reads tags until
 * a non-positive one, hands each to the inherited parseField, and calls blp on the reader when
 * that returns false.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class AccountInfo5 extends com.alrorex.mm.proto.ProtoMessage {
    
    public String userName;
    public String nickname;
    public String region;
    public String province;
    public int gender;
    public String avatarUrl;
    public String signature;
    
    public AccountInfo5() {
    }
    
    @Override
    protected final int dispatch(final int method, final Object... messages) throws IOException {
        // 序列化
        if (method == 0) {
            final b.a.a.c.a_2 stream = (b.a.a.c.a_2) messages[0];
            if (this.userName != null) stream.L(1, this.userName);
            if (this.nickname != null) stream.L(2, this.nickname);
            if (this.region != null) stream.L(3, this.region);
            if (this.province != null) stream.L(4, this.province);
            // Passed to the stream on every write, even when zero, unlike the string fields.
            stream.bP(5, this.gender);
            if (this.avatarUrl != null) stream.L(6, this.avatarUrl);
            if (this.signature != null) stream.L(7, this.signature);
            return 0;
        }
        
        // 大小
        if (method == 1) {
            int size = 0;
            if (this.userName != null) size += b.a.a.b.b.a_2.M(1, this.userName);
            if (this.nickname != null) size += b.a.a.b.b.a_2.M(2, this.nickname);
            if (this.region != null) size += b.a.a.b.b.a_2.M(3, this.region);
            if (this.province != null) size += b.a.a.b.b.a_2.M(4, this.province);
            size += b.a.a.a_2.bI(5, this.gender);
            if (this.avatarUrl != null) size += b.a.a.b.b.a_2.M(6, this.avatarUrl);
            if (this.signature != null) size += b.a.a.b.b.a_2.M(7, this.signature);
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
            final AccountInfo5 obj = (AccountInfo5) messages[1];
            // messages[2] is unboxed from an Integer field number. For example, 5 reads gender
            // with blg, while 8 matches no case and returns -1.
            switch ((int) messages[2]) {
                case 1: obj.userName = reader.bli(); return 0;
                case 2: obj.nickname = reader.bli(); return 0;
                case 3: obj.region = reader.bli(); return 0;
                case 4: obj.province = reader.bli(); return 0;
                case 5: obj.gender = reader.blg(); return 0;
                case 6: obj.avatarUrl = reader.bli(); return 0;
                case 7: obj.signature = reader.bli(); return 0;
            }
            return -1;
        }
        return -1;
    }
}
