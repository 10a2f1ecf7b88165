/*
 * Moves five optional string fields between this object and a tagged byte form through one
 * dispatch method whose type argument picks the operation. Type 0 writes each non-null field with
 * its tag, type 1 sums the sizes of those same fields, type 2 fills this object from a byte array,
 * and type 3 sets one field for a given tag. No field is required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;

public final class AuthInfo2 extends ProtoMessage {

    public String sessionKey;
    public String deviceName;
    public String nonce;
    public String signature;
    public String extraData;

    @Override
    protected final int dispatch(int type, Object... args) throws IOException {
        if (type == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // A null field is left out entirely, so an object with only nonce set emits just tag
            // 3.
            if (this.sessionKey != null) output.L(1, this.sessionKey);
            if (this.deviceName != null) output.L(2, this.deviceName);
            if (this.nonce != null) output.L(3, this.nonce);
            if (this.signature != null) output.L(4, this.signature);
            if (this.extraData != null) output.L(5, this.extraData);
            return 0;
        }
        if (type == 1) {
            int size = 0;
            // Must skip exactly the fields the writer skips, or the returned size will not match
            // what type 0 emits.
            if (this.sessionKey != null) size += b.a.a.b.b.a_2.M(1, this.sessionKey);
            if (this.deviceName != null) size += b.a.a.b.b.a_2.M(2, this.deviceName);
            if (this.nonce != null) size += b.a.a.b.b.a_2.M(3, this.nonce);
            if (this.signature != null) size += b.a.a.b.b.a_2.M(4, this.signature);
            if (this.extraData != null) size += b.a.a.b.b.a_2.M(5, this.extraData);
            return size;
        }
        if (type == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 input = new b.a.a.a.a_2(buf, readerConfig);
            int tag = input.blo();
            // Reading stops at the first tag that is zero or negative; a tag that readField does
            // not accept leads to input.blp() before the next tag is read.
            while(tag > 0) {
                if (!readField(input, this, tag)) {
                    input.blp();
                }
                tag = input.blo();
            }
            return 0;
        }
        if (type == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            AuthInfo2 obj = (AuthInfo2) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: obj.sessionKey = reader.bli(); break;
                case 2: obj.deviceName = reader.bli(); break;
                case 3: obj.nonce = reader.bli(); break;
                case 4: obj.signature = reader.bli(); break;
                case 5: obj.extraData = reader.bli(); break;
                // Returning -1 marks any tag other than 1 to 5 as not belonging to this message.
                default: return -1;
            }
            return 0;
        }
        return -1;
    }
}
