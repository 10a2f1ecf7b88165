/*
 * Holds four flat login fields and moves them through the four-code dispatch: 0 writes, 1 sizes, 2
 * parses bytes into this, 3 stores one field into a given object. Fields 1 and 2 are the optional
 * strings token and password, and fields 3 and 4 are the integers clientVersion and loginType. No
 * field is required and none is nested, so only an unknown code or field number produces -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class LoginInfo extends ProtoMessage {
    public int clientVersion;
    public int loginType;
    public String password;
    public String token;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch( int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writeBuf = (b.a.a.c.a_2) params[0];
            if (this.token != null) {
                writeBuf.L(1, this.token);
            }
            if (this.password != null) {
                writeBuf.L(2, this.password);
            }
            // The two integers are written whatever their value, including 0, while the strings
            // are skipped when null.
            writeBuf.bP(3, this.clientVersion);
            writeBuf.bP(4, this.loginType);
            return 0;
        } else if (method == 1) {
            int size = 0;
            if (this.token != null) {
                size = 0 + b.a.a.b.b.a_2.M(1, this.token);
            }
            if (this.password != null) {
                size += b.a.a.b.b.a_2.M(2, this.password);
            }
            // Fields 3 and 4 are always counted, so even an object with both strings null still
            // gets a size from the two integers.
            return (size + b.a.a.a_2.bI(3, this.clientVersion)) + b.a.a.a_2.bI(4, this.loginType);
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Loops while blo() returns a positive key. A key that parseField rejects goes to
            // reader.blp(), and fields missing from data keep their prior values.
            for (int key = reader.blo(); key > 0; key = reader.blo()) {
                if (!parseField(reader, this, key)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) params[0];
            LoginInfo object = (LoginInfo) params[1];
            // Unboxes params[2] directly. For example, 2 stores bli()'s result in object.password,
            // and 5 returns -1.
            switch ((Integer) params[2]) {
                case 1:
                    object.token = reader2.bli();
                    return 0;
                case 2:
                    object.password = reader2.bli();
                    return 0;
                case 3:
                    object.clientVersion = reader2.blg();
                    return 0;
                case 4:
                    object.loginType = reader2.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
