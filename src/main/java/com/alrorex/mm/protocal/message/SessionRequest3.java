/*
 * Encodes, sizes and decodes a request with a required ContactItem under number 1 and an optional
 * sessionKey string under number 2, through one dispatch method. The required check guards the
 * write branch and again follows the decode loop. The size branch skips it and counts only the
 * parts present.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionRequest3
extends ProtoBase {
    public String sessionKey;
    // attr: 0 writes the fields, 1 computes the size, 2 parses from bytes, 3 reads a single field
    @Override
    protected final int dispatch(int attr, Object ...args) throws IOException {
        b.a.a.c.a_2 writer;
        int i;
        if (attr == 0) {
            writer = (b.a.a.c.a_2)args[0];
            // Throwing before any writer call means a missing userInfo never produces partial
            // output.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            if (this.sessionKey != null) {
                writer.L(2, this.sessionKey);
            }
        } else if (attr == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            i = size;
            // Worked case: with userInfo set and sessionKey null, the size is only the nested part
            // under number 1.
            if (this.sessionKey != null) {
                i = size + b.a.a.b.b.a_2.M(2, this.sessionKey);
            }
            return i;
        } else if (attr == 2) {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            i = reader.blo();
            while (i > 0) {
                if (parseField(reader, this, i)) {
                    i = reader.blo();
                } else {
                    reader.blp();
                    i = reader.blo();
                }
            }
            // Runs after all numbers are consumed, so a sessionKey decoded earlier is already set
            // when this throws.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (attr == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            SessionRequest3 request = (SessionRequest3)args[1];
            i = ((Integer)args[2]).intValue();
            switch (i) {
                case 1:
                    LinkedList list = reader.sW(i);
                    i = 0;
                    int listSize = list.size();
                    while (i < listSize) {
                        byte[] data = (byte[])list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        int more = 1;
                        while (more != 0) {
                            more = itemReader.blo();
                            more = item.parseField(itemReader, item, more) ? 1 : 0;
                        }
                        // Each ContactItem decoded overwrites userInfo, leaving the last entry.
                        request.userInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    // A repeated number 2 replaces the earlier sessionKey value.
                    request.sessionKey = reader.bli();
                    break;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
    }
}
