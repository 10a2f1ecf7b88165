/*
 * Holds a message body with a required header at field 1, strings at fields 2, 4 and 5 and an int
 * at field 3, and converts it to and from bytes through one dispatch method chosen by op. Writing
 * (op 0) and sizing (op 1) visit the fields in the same order and with the same null tests, so a
 * change to one must be mirrored in the other. Parsing (op 2) feeds each tag to parseField, while
 * op 3 fills exactly one field for a given reader, target object and field number.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

// Required header, three strings and an int
public final class FourFieldBody extends ProtoBase {
    public String firstText;
    /**
     * Field 3 has no null state, so it is passed to the writer and the size sum on every call,
     * including when it is 0.
     */
    public int level;
    public String lastText;
    public String middleText;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // The header check comes before any output call, so a missing header raises the
            // exception before any bytes are emitted for this body.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                // The header's computeSize result is passed along with field number 1 ahead of
                // writeTo, so the two must agree on the header's content.
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            if (this.firstText != null) {
                output.L(2, this.firstText);
            }
            output.bP(3, this.level);
            if (this.middleText != null) {
                output.L(4, this.middleText);
            }
            if (this.lastText != null) {
                output.L(5, this.lastText);
            }
            return 0;
        } else if (op == 1) {
            // Each term matches a write in op 0: with only the header and level set, the result is
            // bJ(1, header size) plus bI(3, level), and null strings add nothing.
            int first = 0;
            if (this.userInfo != null) {
                first = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.firstText != null) {
                first += b.a.a.b.b.a_2.M(2, this.firstText);
            }
            first += b.a.a.a_2.bI(3, this.level);
            if (this.middleText != null) {
                first += b.a.a.b.b.a_2.M(4, this.middleText);
            }
            return this.lastText != null ? first + b.a.a.b.b.a_2.M(5, this.lastText) : first;
        } else if (op == 2) {
            byte[] raw = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            // Tags are read until blo returns 0 or less; a tag that parseField does not take is
            // passed to blp before the next tag is read.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The required check runs only after every tag is consumed, so the header may appear
            // anywhere in the input; if it is absent, the other fields are already filled when
            // this throws.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            FourFieldBody data = (FourFieldBody) args[1];
            int fieldId = ((Integer) args[2]).intValue();
            switch (fieldId) {
                case 1: {
                    // sW returns every occurrence of field 1 as a byte array, and each one is
                    // parsed into a fresh ContactItem: with three occurrences the third ends up in
                    // userInfo, and with none userInfo keeps its earlier value.
                    LinkedList<byte[]> items = input.sW(fieldId);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] itemBytes = items.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 contactReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        // This loop has an empty body and keeps passing the next tag to parseField
                        // until it returns false.
                        for (boolean go = true; go; go = contact.parseField(contactReader, contact, contactReader.blo())) {
                            ;
                        }
                        data.userInfo = contact;
                    }
                    return 0;
                }
                case 2: {
                    data.firstText = input.bli();
                    return 0;
                }
                case 3: {
                    data.level = input.blg();
                    return 0;
                }
                case 4: {
                    data.middleText = input.bli();
                    return 0;
                }
                case 5: {
                    data.lastText = input.bli();
                    return 0;
                }
                // Field numbers other than 1 to 5 return -1 and leave the target untouched.
                default:
                    return -1;
            }
        }
        return -1;
    }
}
