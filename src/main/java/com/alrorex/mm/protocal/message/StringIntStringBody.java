/*
 * Holds a required header at field 1, strings at fields 2 and 4 and an int at field 3, and
 * converts it to and from bytes through one op-selected dispatch method. The field numbers do not
 * follow declaration order: title is written as field 2, level as field 3 and note as field 4.
 * Writing and parsing both require the header, and sizing must keep the same order and null tests
 * as writing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

// String/int/string body
public final class StringIntStringBody extends ProtoBase {
    /**
     * Field 3 is always written and sized, including when it is 0.
     */
    public int level;
    /**
     * Field 4, the last field written; it is skipped when null.
     */
    public String note;
    public String title;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Writing is refused outright, with nothing emitted, when the header is missing.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            if (this.title != null) {
                output.L(2, this.title);
            }
            output.bP(3, this.level);
            if (this.note != null) {
                output.L(4, this.note);
            }
            return 0;
        } else if (op == 1) {
            // Each term mirrors op 0; with a header and level set and both strings null, the total
            // is bJ(1, header size) + bI(3, level).
            int first = 0;
            if (this.userInfo != null) {
                first = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.title != null) {
                first += b.a.a.b.b.a_2.M(2, this.title);
            }
            first += b.a.a.a_2.bI(3, this.level);
            return this.note != null ? first + b.a.a.b.b.a_2.M(4, this.note) : first;
        } else if (op == 2) {
            byte[] raw = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            // Reading stops at a tag of 0 or less, and tags parseField does not take are handed to
            // blp.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Checked only after the loop, so a header anywhere in the input satisfies it;
            // otherwise an exception follows even though other fields may already be set.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            StringIntStringBody data = (StringIntStringBody) args[1];
            int fieldId = ((Integer) args[2]).intValue();
            switch (fieldId) {
                case 1: {
                    // Repeated occurrences of field 1 each build a ContactItem, and each one
                    // overwrites userInfo in turn.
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
                    data.title = input.bli();
                    return 0;
                }
                case 3: {
                    data.level = input.blg();
                    return 0;
                }
                case 4: {
                    data.note = input.bli();
                    return 0;
                }
                // Field numbers outside 1 to 4 return -1.
                default:
                    return -1;
            }
        }
        return -1;
    }
}
