/*
 * Holds a required header at field 1, an optional string at field 2 and an int at field 3, and
 * converts it to and from bytes through one op-selected dispatch method. Both writing and parsing
 * enforce the header: writing checks it before emitting anything, and parsing checks it after all
 * tags are consumed. The int has no null state, so it is always written and always counted in the
 * size.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

// String/int body
public final class StringIntBody extends ProtoBase {
    public String text;
    /**
     * Written and sized on every call, so its default 0 still goes through bP and bI.
     */
    public int code;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // A missing header throws before any field is written.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            if (this.text != null) {
                output.L(2, this.text);
            }
            output.bP(3, this.code);
            return 0;
        } else if (op == 1) {
            // The size follows op 0: with a header and code set but text null, it is bJ(1, header
            // size) + bI(3, code).
            int first = 0;
            if (this.userInfo != null) {
                first = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.text != null) {
                first += b.a.a.b.b.a_2.M(2, this.text);
            }
            return first + b.a.a.a_2.bI(3, this.code);
        } else if (op == 2) {
            byte[] raw = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            // Tags are consumed until blo returns 0 or less, and untaken tags go to blp.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Because this check comes after the loop, the other fields are already filled when it
            // throws for a missing header.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            StringIntBody data = (StringIntBody) args[1];
            int fieldId = ((Integer) args[2]).intValue();
            switch (fieldId) {
                case 1: {
                    // Every occurrence of field 1 is parsed into a new ContactItem, and the last
                    // one parsed is left in userInfo.
                    LinkedList<byte[]> items = input.sW(fieldId);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] itemBytes = items.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 contactReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (boolean go = true; go; go = contact.parseField(contactReader, contact, contactReader.blo())) {
                            ;
                        }
                        data.userInfo = contact;
                    }
                    return 0;
                }
                case 2: {
                    data.text = input.bli();
                    return 0;
                }
                case 3: {
                    data.code = input.blg();
                    return 0;
                }
                // Any field number other than 1 to 3 returns -1.
                default:
                    return -1;
            }
        }
        return -1;
    }
}
