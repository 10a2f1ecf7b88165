/*
 * Encodes, sizes and decodes a response with a required ContactItem under number 1 and an optional
 * token string under number 2, through one dispatch method. Writing checks userInfo up front,
 * decoding checks it once the read loop ends, and sizing counts whatever is present without
 * checking.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionResponse2
extends ProtoBase {
    public String token;
    // attr: 0 writes the fields, 1 computes the size, 2 parses from bytes, 3 reads a single field
    @Override
    protected final int dispatch(int attr, Object ...args) throws IOException {
        b.a.a.c.a_2 writer;
        int i;
        if (attr == 0) {
            writer = (b.a.a.c.a_2)args[0];
            // The guard precedes every writer call, so a null userInfo fails before any output.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
            }
            if (this.token != null) {
                writer.L(2, this.token);
            }
        } else if (attr == 1) {
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            i = size;
            if (this.token != null) {
                i = size + b.a.a.b.b.a_2.M(2, this.token);
            }
            // With neither part set the result is 0, because size starts at 0 and no branch adds
            // to it.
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
            // Checked only after the loop, so a token present in the bytes is already stored when
            // a missing userInfo throws.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (attr == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            SessionResponse2 response = (SessionResponse2)args[1];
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
                        // Several entries under number 1 each overwrite userInfo, and the last one
                        // stays.
                        response.userInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    // A null token is simply skipped by the write and size branches, so decoding
                    // input without number 2 leaves token as it was.
                    response.token = reader.bli();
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
