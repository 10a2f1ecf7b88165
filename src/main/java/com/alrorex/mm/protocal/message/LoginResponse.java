/*
 * Holds a response with the inherited userInfo and two optional strings, userName and password,
 * numbered 2 and 3, converted by dispatch. Mode 0 writes, mode 1 returns a summed total, mode 2
 * parses a byte array, and mode 3 stores one tag's value into args[1]. userInfo is required both
 * when writing and after parsing, and its absence throws b.a.a.b_2, while mode 1 counts whatever
 * is present without checking.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LoginResponse extends ProtoBase {
    public String password;
    public String userName;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Nothing is written unless userInfo is set. The strings are written only inside this
            // branch, and only when non-null.
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
                if (this.userName != null) {
                    writer.L(2, this.userName);
                }
                if (this.password != null) {
                    writer.L(3, this.password);
                }
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 1) {
            // i becomes the running total, so with all three fields null mode 1 returns 0 rather
            // than throwing.
            i = 0;
            if (this.userInfo != null) {
                i = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.userName != null) {
                i += b.a.a.b.b.a_2.M(2, this.userName);
            }
            if (this.password != null) {
                i += b.a.a.b.b.a_2.M(3, this.password);
            }
            return i;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Tags are read until blo() gives 0 or less; a tag that readField refuses goes to
            // reader.blp().
            for (i = reader.blo(); i > 0; i = reader.blo()) {
                if (!readField(reader, this, i)) {
                    reader.blp();
                }
            }
            // The required check runs after the whole buffer, so field 1 may appear in any
            // position.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            LoginResponse loginResponse = (LoginResponse) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    // i now holds the list size, not the mode. Each entry is parsed into a new
                    // ContactItem, and the last one replaces userInfo.
                    i = list.size();
                    for (intValue = 0; intValue < i; intValue++) {
                        byte[] itemData = (byte[]) list.get(intValue);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = contactItem.readField(itemReader, contactItem, itemReader.blo())) {
                        }
                        loginResponse.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    loginResponse.userName = reader.bli();
                    return 0;
                case 3:
                    loginResponse.password = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
