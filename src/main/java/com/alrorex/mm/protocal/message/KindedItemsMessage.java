/*
 * Writes and reads a message with a required inherited userInfo record, an integer kind and a list
 * of SessionResponse3 entries. Writing throws before any output when userInfo is null. Parsing
 * clears entries, passes every tag through parseField and then throws if userInfo is still unset.
 * The list is written with 8 passed next to its field number, and the same 8 is passed when sizing
 * it, so the two calls must change together.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class KindedItemsMessage extends ProtoBase {
    /**
     * Each parsed record is appended, so an input with three field-3 records leaves three entries
     * in input order.
     */
    public LinkedList entries = new LinkedList();
    public int kind;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // userInfo is required; checking it first means nothing is emitted for an incomplete
            // message.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                output.bM(1, userInfo.computeSize());
                userInfo.writeTo(output);
            }
            output.writeInt(2, this.kind);
            output.d(3, 8, this.entries);
            return 0;
        } else if (op == 1) {
            if (userInfo != null) {
                // With userInfo null the size is just the kind and entries terms, since sizing
                // does no required-field check.
                size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
            }
            return ((size + b.a.a.a_2.bI(2, this.kind)) + b.a.a.a_2.c(3, 8, this.entries));
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            this.entries.clear();
            b.a.a.a.a_2 input = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = input.blo(); tag > 0; tag = input.blo()) {
                if (!parseField(input, this, tag)) {
                    input.blp();
                }
            }
            // Passes when userInfo is set, either by a field-1 record in this input or beforehand,
            // because op 2 clears entries but not userInfo.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 fieldParser = (b.a.a.a.a_2) args[0];
            KindedItemsMessage target = (KindedItemsMessage) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            int count;
            LinkedList stringData;
            switch(fieldNumber) {
                case 1:
                    stringData = fieldParser.sW(fieldNumber);
                    count = stringData.size();
                    for (int index = 0; index < count; index++) {
                        byte[] rawText = (byte[]) stringData.get(index);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(subInput, item, subInput.blo())) {
                        }
                        // With several field-1 records, the last one parsed replaces the earlier
                        // ones.
                        target.userInfo = item;
                    }
                    return 0;
                case 2:
                    target.kind = fieldParser.readInt();
                    return 0;
                case 3:
                    stringData = fieldParser.sW(fieldNumber);
                    count = stringData.size();
                    for (int index = 0; index < count; index++) {
                        byte[] rawText = (byte[]) stringData.get(index);
                        SessionResponse3 entry = new SessionResponse3();
                        b.a.a.a.a_2 subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        for (boolean more = true; more; more = entry.parseField(subInput, entry, subInput.blo())) {
                        }
                        target.entries.add(entry);
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
