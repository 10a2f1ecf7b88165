/*
 * Encodes and decodes a pair of required nested messages: a ContactItem in the inherited userInfo
 * under tag 1 and a ChatRoomDetail in body under tag 2. One dispatch method writes (code 0), sums
 * sizes (1), parses a byte array (2) and decodes a single tag (3). Codes 0 and 2 throw when either
 * message is missing, while sizing does not check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Holds a required user entry and a required body.
 */
public final class MessageBundle extends ProtoBase {
    /**
     * Required; it is replaced, not merged, each time tag 2 is decoded.
     */
    public ChatRoomDetail body;

    @Override
    protected final int dispatch(int code, Object... args) throws IOException {
        int size = 0;
        if (code == 0) {
            b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            // The check runs before writing, so a failure leaves nothing partly written.
            if (this.userInfo == null || this.body == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.userInfo != null) {
                buffer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(buffer);
            }
            if (this.body != null) {
                buffer.writeMessageHeader(2, this.body.computeSize());
                this.body.writeTo(buffer);
            }
        } else if (code == 1) {
            if (this.userInfo != null) size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            // Sizing skips a null field instead of throwing, so it can run on an incomplete
            // bundle.
            if (this.body != null) size += b.a.a.a_2.bJ(2, this.body.computeSize());
        } else if (code == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!parseField(reader, this, tag)) reader.skipField();
            }
            // The check runs only after every tag is read, so the order of tags in the bytes does
            // not matter; a body set before parsing also counts.
            if (this.userInfo == null || this.body == null) throw new b.a.a.b_2("Not all required fields were included");
        } else if (code == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MessageBundle outer = (MessageBundle) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(nested, item, nested.readTag())) ;
                        // If tag 1 yields two byte arrays, the second ContactItem overwrites the
                        // first.
                        outer.userInfo = item;
                    }
                    break;
                }
                case 2: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        ChatRoomDetail detail = new ChatRoomDetail();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        // Parses until parseField returns false, then gives the filled detail to
                        // body.
                        for (boolean more = true; more; more = detail.parseField(nested, detail, nested.readTag())) ;
                        outer.body = detail;
                    }
                    break;
                }
                default:
                    // Tags other than 1 and 2 report -1.
                    size = -1;
                    break;
            }
        } else {
            size = -1;
        }
        return size;
    }
}
