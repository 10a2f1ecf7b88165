/*
 * Carries a required userInfo entry, two optional strings and an integer, and serializes, sizes
 * and parses them through a single op-coded dispatch method. Writing and sizing cover fields 1 to
 * 4 in the same order and under the same null checks. Parsing sends each field number to
 * parseField and enforces field 1 once the buffer is consumed; op 3 decodes one field into
 * args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;

public final class LoginInfo2 extends ProtoBase {
    public int expireTime;
    public String nonce;
    public String token;

    public LoginInfo2() {
    }

    // op 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int value;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Failing here first means a missing userInfo is reported before any later field is
            // emitted.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.token != null) {
                // Null strings are left out entirely, while expireTime below is always written,
                // even as zero.
                writer.writeString(2, this.token);
            }
            writer.writeInt(3, this.expireTime);
            if (this.nonce != null) {
                writer.writeString(4, this.nonce);
            }
            return 0;
        } else if (i == 1) {
            // Computed without the required check, so the size of an incomplete message is still
            // returned.
            value = this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0;
            if (this.token != null) {
                value += b.a.a.b.b.a_2.M(2, this.token);
            }
            value += b.a.a.a_2.bI(3, this.expireTime);
            // nonce adds its term only when non-null, mirroring the write path.
            return this.nonce != null ? value + b.a.a.b.b.a_2.M(4, this.nonce) : value;
        } else if (i == 2) {
            byte[] data = (byte[])args[0];
            // With no list field, nothing is cleared first: a reused instance keeps its old token,
            // nonce and expireTime whenever the new data omits them.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Stops when nextField yields zero or less; rejected fields are skipped so parsing
            // continues.
            for (value = reader.nextField(); value > 0; value = reader.nextField()) {
                if (!parseField(reader, this, value)) {
                    reader.skipField();
                }
            }
            // If field 1 never appeared and no earlier value remains, parsing fails after the
            // whole buffer has been read.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            LoginInfo2 loginInfo2 = (LoginInfo2)args[1];
            value = ((Integer)args[2]).intValue();
            Iterator it;
            switch (value) {
                case 1:
                    // Every occurrence builds a fresh ContactItem that replaces the previous one,
                    // so the last field-1 entry wins.
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        // Ends at the first false from parseField, without skipping on the nested
                        // reader.
                        while (hasMore) {
                            int field = nestedReader.nextField();
                            hasMore = contactItem.parseField(nestedReader, contactItem, field);
                        }
                        loginInfo2.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    loginInfo2.token = reader.readString();
                    return 0;
                case 3:
                    loginInfo2.expireTime = reader.readInt();
                    return 0;
                case 4:
                    loginInfo2.nonce = reader.readString();
                    return 0;
            }
            // -1 for any field number outside 1 to 4.
            return -1;
        } else {
            return -1;
        }
    }
}
