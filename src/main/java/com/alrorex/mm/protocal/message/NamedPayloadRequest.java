/*
 * Encodes, sizes and parses a message with a required ContactItem at field 1 and an optional
 * string name at field 2. All four operations go through dispatch, selected by op. Encoding and
 * full parsing throw b.a.a.b_2 when userInfo is null; a null name is left out of both the output
 * and the size.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class NamedPayloadRequest extends ProtoBase {
    /**
     * Field 2; optional, and skipped when null.
     */
    public String name;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // userInfo is required; name may be missing.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            if (this.name != null) {
                output.writeString(2, this.name);
            }
            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                i = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            // When name is null, the result is just the field-1 term, or 0 if userInfo is also
            // null.
            if (this.name != null) {
                i += b.a.a.b.b.a_2.M(2, this.name);
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 msgBase = new b.a.a.a.a_2(data, unknownTagHandler);
            // Field numbers are consumed until a non-positive one. For numbers populateField
            // returns false for, blp is called on the reader.
            for (int sz = msgBase.nextFieldNumber(); sz > 0; sz = msgBase.nextFieldNumber()) {
                if (!populateField(msgBase, this, sz)) {
                    msgBase.blp();
                }
            }
            // The required check comes after the whole buffer has been read.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 ani = (b.a.a.a.a_2) args[0];
            NamedPayloadRequest dec = (NamedPayloadRequest) args[1];
            int danaType = ((Integer) args[2]).intValue();
            LinkedList<byte[]> linkedList;
            int size;
            switch (danaType) {
                case 1:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    // Each field-1 entry is decoded into a new ContactItem, and only the last one
                    // is kept in dec.userInfo.
                    for (i = 0; i < size; i++) {
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 msg = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        // populateField is called until it returns false, one field number at a
                        // time.
                        for (boolean isOk = true; isOk; isOk = contactItem.populateField(msg, contactItem, msg.nextFieldNumber())) {
                        }
                        dec.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    // name is read as a single string.
                    dec.name = ani.readString();
                    return 0;
                default:
                    // Field numbers other than 1 and 2 return -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
