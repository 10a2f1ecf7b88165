/*
 * Reads and writes a message made of an integer kind as field 1 and a list of
 * ProfileUpdateRequest2 records as field 2, with no required fields. The inherited deviceInfo is
 * neither written nor read here, so field 1 carries kind. Parsing clears the list and sends each
 * tag through parseField into dispatch with op 3. An empty input therefore leaves entries empty
 * and kind unchanged.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class KindedListMessage extends ProtoBaseInfo {
    public LinkedList entries = new LinkedList();
    public int kind;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        if (operation == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            output.writeInt(1, this.kind);
            output.d(2, 8, this.entries);
            return 0;
        } else if (operation == 1) {
            // Both terms are always added, so a kind of 0 and an empty list still contribute
            // whatever their encodings take.
            return (b.a.a.a_2.bI(1, this.kind) +
                    0) +
                    b.a.a.a_2.c(2, 8, this.entries);
        } else if (operation == 2) {
            byte[] data = (byte[]) args[0];
            this.entries.clear();
            b.a.a.a.a_2 input = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = input.blo(); tag > 0; tag = input.blo()) {
                if (!parseField(input, this, tag)) {
                    input.blp();
                }
            }
            return 0;
        } else if (operation != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 fieldParser = (b.a.a.a.a_2) args[0];
            KindedListMessage target = (KindedListMessage) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    target.kind = fieldParser.readInt();
                    return 0;
                case 2:
                    LinkedList messages = fieldParser.sW(2);
                    int size = messages.size();
                    for (int i = 0; i < size; i++) {
                        byte[] rawText = (byte[]) messages.get(i);
                        ProfileUpdateRequest2 profileUpdateRequest2 = new ProfileUpdateRequest2();
                        b.a.a.a.a_2 subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        for (boolean more = true; more; more = profileUpdateRequest2.parseField(subInput, profileUpdateRequest2, subInput.blo())) {
                        }
                        // Records are appended in the order read; the clear in op 2 keeps a
                        // reparse from adding to the old entries.
                        target.entries.add(profileUpdateRequest2);
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
