/*
 * Serializes, measures and parses a record with a nested ChatMessageItem at field 1, a required
 * url string at field 2, an int status at field 3 and four optional strings at fields 4 to 7. Op 0
 * writes the present fields in ascending field order. Op 1 adds up size terms under the same null
 * checks. Op 2 walks a byte array and then requires url. Op 3 assigns one field on a target record
 * by its number.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DetailedRecord extends ProtoBaseInfo {
    /**
     * Field 6; when null it is left out of both the output and the size.
     */
    public String author;
    /**
     * Field 5; optional, with the same null handling as the other strings.
     */
    public String description;
    /**
     * Field 7, the last one written; optional.
     */
    public String extra;
    /**
     * Field 3; written and sized on every call, so a zero status is still emitted.
     */
    public int status;
    /**
     * Field 4; optional.
     */
    public String title;
    /**
     * Field 2 and the only required field: both encoding and full parsing throw when it is null.
     */
    public String url;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Only url is checked here; a null deviceInfo alone does not stop encoding.
            if (this.url == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                output.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.url != null) {
                output.writeString(2, this.url);
            }
            output.writeInt(3, this.status);
            if (this.title != null) {
                output.writeString(4, this.title);
            }
            if (this.description != null) {
                output.writeString(5, this.description);
            }
            if (this.author != null) {
                output.writeString(6, this.author);
            }
            if (this.extra != null) {
                output.writeString(7, this.extra);
            }
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                // Each size term is guarded by the same condition as its write in op 0. For
                // example, with only url set, i is the M term for field 2 plus the bI term for
                // status.
                i = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            if (this.url != null) {
                i += b.a.a.b.b.a_2.M(2, this.url);
            }
            i += b.a.a.a_2.bI(3, this.status);
            if (this.title != null) {
                i += b.a.a.b.b.a_2.M(4, this.title);
            }
            if (this.description != null) {
                i += b.a.a.b.b.a_2.M(5, this.description);
            }
            if (this.author != null) {
                i += b.a.a.b.b.a_2.M(6, this.author);
            }
            if (this.extra != null) {
                i += b.a.a.b.b.a_2.M(7, this.extra);
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 msgBase = new b.a.a.a.a_2(data, unknownTagHandler);
            // Reads field numbers until a non-positive one. Numbers that populateField returns
            // false for lead to a blp call on the reader.
            for (int sz = msgBase.nextFieldNumber(); sz > 0; sz = msgBase.nextFieldNumber()) {
                if (!populateField(msgBase, this, sz)) {
                    msgBase.blp();
                }
            }
            // url is checked after the loop, so its field can appear anywhere in the buffer.
            if (this.url != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 ani = (b.a.a.a.a_2) args[0];
            DetailedRecord dec = (DetailedRecord) args[1];
            int danaType = ((Integer) args[2]).intValue();
            LinkedList<byte[]> linkedList;
            int size;
            switch (danaType) {
                case 1:
                    linkedList = ani.readMessages(danaType);
                    size = linkedList.size();
                    // Every embedded field-1 entry becomes a fresh ChatMessageItem, but each one
                    // overwrites the last; only the final entry is kept.
                    for (i = 0; i < size; i++) {
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 msg = new b.a.a.a.a_2(linkedList.get(i), unknownTagHandler);
                        // The loop feeds populateField one field number after another until it
                        // returns false.
                        for (boolean isOk = true; isOk; isOk = chatMessageItem.populateField(msg, chatMessageItem, msg.nextFieldNumber())) {
                        }
                        dec.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    // The string fields at numbers 2 and 4 to 7 are read the same way; only the
                    // target field differs.
                    dec.url = ani.readString();
                    return 0;
                case 3:
                    dec.status = ani.readInt();
                    return 0;
                case 4:
                    dec.title = ani.readString();
                    return 0;
                case 5:
                    dec.description = ani.readString();
                    return 0;
                case 6:
                    dec.author = ani.readString();
                    return 0;
                case 7:
                    dec.extra = ani.readString();
                    return 0;
                default:
                    // Field numbers outside 1 to 7 return -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
