/*
 * Encodes, measures and decodes a message with a required ContactItem at field 1 and an int count
 * at field 2, all through one dispatch method selected by op. Writing (op 0) and whole-buffer
 * parsing (op 2) both throw b.a.a.b_2 when userInfo is null. Op 3 fills a single numbered field on
 * a target object and returns -1 for numbers it does not know.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class CountedRequest extends ProtoBase {
    /**
     * Field 2 has no presence check, so it is written and sized on every call, even when it is
     * zero.
     */
    public int count;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Holds the running size total in op 1 and is reused as the element index in op 3.
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // userInfo is required, so encoding throws before any byte is written when it is
            // absent.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            output.writeInt(2, this.count);
            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                // The size starts with the field-1 term only when userInfo is set; otherwise it
                // stays 0 and only the count term is added.
                i = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            return i + b.a.a.a_2.bI(2, this.count);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 msgBase = new b.a.a.a.a_2(data, unknownTagHandler);
            // Field numbers are read until a non-positive one ends the loop. When populateField
            // returns false for a number, blp is called on the reader before moving on.
            for (int sz = msgBase.nextFieldNumber(); sz > 0; sz = msgBase.nextFieldNumber()) {
                if (!populateField(msgBase, this, sz)) {
                    msgBase.blp();
                }
            }
            // The required-field check runs only after every field has been consumed, so a buffer
            // without field 1 throws even if count parsed.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 ani = (b.a.a.a.a_2) args[0];
            CountedRequest dec = (CountedRequest) args[1];
            int danaType = ((Integer) args[2]).intValue();
            LinkedList<byte[]> linkedList;
            int size;
            switch (danaType) {
                case 1:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    // Each embedded field-1 entry is decoded into a new ContactItem. With three
                    // entries, three are built and only the last one remains in dec.userInfo.
                    for (i = 0; i < size; i++) {
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 msg = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        // The loop has an empty body: populateField is called with each next field
                        // number until it returns false.
                        for (boolean isOk = true; isOk; isOk = contactItem.populateField(msg, contactItem, msg.nextFieldNumber())) {
                        }
                        dec.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    dec.count = ani.readInt();
                    return 0;
                default:
                    // Any other field number, for example danaType 3, returns -1 and leaves dec
                    // unchanged.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
