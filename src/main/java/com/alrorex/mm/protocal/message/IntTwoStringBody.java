/*
 * Holds an optional nested item at field 1, strings at fields 2 and 4 and an int at field 3, and
 * converts it to and from bytes through one op-selected dispatch method. Unlike the
 * required-header bodies, no op checks for the nested item, so an empty input parses to an object
 * with only defaults. Sizing must follow the same field order and null tests as writing, and op 3
 * sets one field per call.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

// Int and two-string body
public final class IntTwoStringBody extends ProtoBaseInfo {
    /**
     * Field 3 is never skipped when writing or sizing, so its default 0 still goes through bP and
     * bI.
     */
    public int kind;
    public String firstText;
    public String secondText;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // deviceInfo is optional here: when it is null, field 1 is simply left out rather than
            // rejected.
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.firstText != null) {
                output.L(2, this.firstText);
            }
            output.bP(3, this.kind);
            if (this.secondText != null) {
                output.L(4, this.secondText);
            }
            return 0;
        } else if (op == 1) {
            // The sum mirrors op 0 term for term; for example, with only kind set, the result is
            // just bI(3, kind).
            int first = 0;
            if (this.deviceInfo != null) {
                first = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.firstText != null) {
                first += b.a.a.b.b.a_2.M(2, this.firstText);
            }
            first += b.a.a.a_2.bI(3, this.kind);
            return this.secondText != null ? first + b.a.a.b.b.a_2.M(4, this.secondText) : first;
        } else if (op == 2) {
            byte[] raw = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            // A tag of 0 or less ends the loop; tags parseField does not take are handed to blp.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Parsing never fails on missing fields, because this body has no required check.
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            IntTwoStringBody data = (IntTwoStringBody) args[1];
            int fieldId = ((Integer) args[2]).intValue();
            switch (fieldId) {
                case 1: {
                    // Each occurrence of field 1 becomes a new ChatMessageItem that replaces
                    // deviceInfo, so the last occurrence wins and zero occurrences leave it
                    // unchanged.
                    LinkedList<byte[]> items = input.sW(fieldId);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] itemBytes = items.get(i);
                        ChatMessageItem chatItem = new ChatMessageItem();
                        b.a.a.a.a_2 chatReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        // Each nested item is read by calling parseField repeatedly until it
                        // returns false.
                        for (boolean go = true; go; go = chatItem.parseField(chatReader, chatItem, chatReader.blo())) {
                            ;
                        }
                        data.deviceInfo = chatItem;
                    }
                    return 0;
                }
                case 2: {
                    data.firstText = input.bli();
                    return 0;
                }
                case 3: {
                    data.kind = input.blg();
                    return 0;
                }
                case 4: {
                    data.secondText = input.bli();
                    return 0;
                }
                // Any field number other than 1 to 4 returns -1 without touching the target.
                default:
                    return -1;
            }
        }
        return -1;
    }
}
