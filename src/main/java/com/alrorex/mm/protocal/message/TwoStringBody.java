/*
 * Holds a required header at field 1 and two optional strings at fields 2 and 3, and converts it
 * to and from bytes through one op-selected dispatch method. Writing throws before emitting
 * anything when the header is missing, and parsing throws after reading all tags if none arrived.
 * Sizing adds one term per non-null field, in the same order as writing, so the two stay in step.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

// String-string body
public final class TwoStringBody extends ProtoBase {
    public String firstText;
    public String secondText;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // The header is required, so a missing header raises the exception before any output
            // call.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            if (this.firstText != null) {
                output.L(2, this.firstText);
            }
            if (this.secondText != null) {
                output.L(3, this.secondText);
            }
            return 0;
        } else if (op == 1) {
            // With a header and only secondText set, the size is bJ(1, header size) + M(3,
            // secondText); null strings add nothing.
            int first = 0;
            if (this.userInfo != null) {
                first = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.firstText != null) {
                first += b.a.a.b.b.a_2.M(2, this.firstText);
            }
            return this.secondText != null ? first + b.a.a.b.b.a_2.M(3, this.secondText) : first;
        } else if (op == 2) {
            byte[] raw = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            // Every positive tag goes to parseField, and any tag it does not take goes to blp
            // before the next tag is read.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // This runs once all tags are consumed; the strings may already be set when it throws
            // for a missing header.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            TwoStringBody data = (TwoStringBody) args[1];
            int fieldId = ((Integer) args[2]).intValue();
            switch (fieldId) {
                case 1: {
                    // Each occurrence of field 1 produces a new ContactItem that replaces
                    // userInfo, so the last one wins and none leaves userInfo as it was.
                    LinkedList<byte[]> items = input.sW(fieldId);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] itemBytes = items.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 contactReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        // Each nested item is read by calling parseField repeatedly until it
                        // returns false.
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
                    data.secondText = input.bli();
                    return 0;
                }
                // -1 marks a field number other than 1, 2 or 3.
                default:
                    return -1;
            }
        }
        return -1;
    }
}
