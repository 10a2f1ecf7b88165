/*
 * Holds an optional nested item at field 1 and two optional strings at fields 2 and 3, and
 * converts it to and from bytes through one op-selected dispatch method. Every field may be null;
 * writing skips null fields, and sizing adds nothing for them. Parsing loops over tags with no
 * required check afterwards, and op 3 sets a single field for each field number.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

// String pair
public final class PairStringBody extends ProtoBaseInfo {
    /**
     * Written as field 3, after first, even though it is declared first in the class.
     */
    public String second;
    public String first;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Field order on output is 1, 2, 3, independent of the order in which the fields are
        // declared.
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.first != null) {
                output.L(2, this.first);
            }
            if (this.second != null) {
                output.L(3, this.second);
            }
            return 0;
        } else if (op == 1) {
            // With everything null the size is 0; with only first set, it is M(2, first).
            int first = 0;
            if (this.deviceInfo != null) {
                first = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.first != null) {
                first += b.a.a.b.b.a_2.M(2, this.first);
            }
            return this.second != null ? first + b.a.a.b.b.a_2.M(3, this.second) : first;
        } else if (op == 2) {
            byte[] raw = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            // Reading ends at the first tag that is 0 or less, and unclaimed tags go to blp.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            PairStringBody data = (PairStringBody) args[1];
            int fieldId = ((Integer) args[2]).intValue();
            switch (fieldId) {
                case 1: {
                    // Several occurrences of field 1 each build a ChatMessageItem, and the last
                    // one is left in deviceInfo.
                    LinkedList<byte[]> items = input.sW(fieldId);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] itemBytes = items.get(i);
                        ChatMessageItem chatItem = new ChatMessageItem();
                        b.a.a.a.a_2 chatReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (boolean go = true; go; go = chatItem.parseField(chatReader, chatItem, chatReader.blo())) {
                            ;
                        }
                        data.deviceInfo = chatItem;
                    }
                    return 0;
                }
                case 2: {
                    data.first = input.bli();
                    return 0;
                }
                case 3: {
                    data.second = input.bli();
                    return 0;
                }
                // Field numbers other than 1 to 3 return -1.
                default:
                    return -1;
            }
        }
        return -1;
    }
}
