/*
 * Holds a response with the inherited userInfo and an optional token string at number 2, converted
 * by dispatch: mode 0 writes, mode 1 returns a summed total, mode 2 parses a byte array, and mode
 * 3 stores one tag's value into args[1]. userInfo is required when writing and after parsing, and
 * its absence throws b.a.a.b_2.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TokenResponse extends ProtoBase {
    public String token;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // token is written only once userInfo has passed the check, so a null userInfo throws
            // with nothing written.
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
                if (this.token != null) {
                    writer.L(2, this.token);
                }
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 1) {
            // i turns into the running total; with both fields null the result is 0, and no check
            // is made.
            i = 0;
            if (this.userInfo != null) {
                i = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.token != null) {
                i += b.a.a.b.b.a_2.M(2, this.token);
            }
            return i;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Tags are read until blo() gives 0 or less, and refused tags are passed to
            // reader.blp().
            for (i = reader.blo(); i > 0; i = reader.blo()) {
                if (!readField(reader, this, i)) {
                    reader.blp();
                }
            }
            // The check comes after the loop, so field 1 can sit anywhere in the buffer.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TokenResponse tokenResponse = (TokenResponse) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    // i holds the entry count here. Every entry is parsed into a new ContactItem,
                    // and the last one replaces userInfo.
                    i = list.size();
                    for (intValue = 0; intValue < i; intValue++) {
                        byte[] itemData = (byte[]) list.get(intValue);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = contactItem.readField(itemReader, contactItem, itemReader.blo())) {
                        }
                        tokenResponse.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    tokenResponse.token = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
