/*
 * Converts a message holding the inherited userInfo and a text string to and from a numbered-field
 * encoding through one dispatch method chosen by op. Op 1 sums the two sizes, op 0 writes them, op
 * 2 loops tags from a byte array into parseField, and op 3 sets one field of a given instance.
 * Both fields must be non-null for ops 0 and 2 to succeed.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class TextRequest extends ProtoBase {
    // text is required for this message
    public String text;

    // dispatch handles serialization (0), size calculation (1), parsing (2) and single-field reads (3)
    @Override
    protected final int dispatch(int op, Object... params) throws IOException {
        int result = 0;
        // Does not enforce the required fields, so a size can be taken for an object that op 0
        // would refuse.
        if (op == 1) {
            if (this.userInfo != null) {
                result = (0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize()));
            }
            if (this.text != null) {
                result += b.a.a.b.b.a_2.M(2, this.text);
            }
        } else if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) params[0];
            // Tested before writing, so a missing field leaves the writer untouched.
            if (this.userInfo == null || this.text == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.text != null) {
                writer.L(2, this.text);
            }
        } else if (op == 2) {
            byte[] buffer = (byte[]) params[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownFields);
            while (true) {
                int tag = reader.blo();
                if (tag <= 0) break;
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Runs after the loop, so a buffer lacking field 1 or 2 throws after all its tags are
            // consumed.
            if (this.userInfo == null || this.text == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            TextRequest target = (TextRequest) params[1];
            int field = (Integer) params[2];
            switch (field) {
                case 1: {
                    java.util.LinkedList list = reader.sW(field);
                    int count = list.size();
                    for (int i = 0; i < count; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(data, unknownFields);
                        boolean cont = true;
                        while (cont) {
                            int t = sub.blo();
                            cont = item.parseField(sub, item, t);
                        }
                        // With several entries, the last overwrites the rest.
                        target.userInfo = item;
                    }
                } break;
                case 2:
                    target.text = reader.bli();
                    break;
                default:
                    // A field number other than 1 or 2 yields -1.
                    result = -1;
                    break;
            }
        } else {
            // An op outside 0 to 3 returns -1.
            return -1;
        }
        return result;
    }
}
