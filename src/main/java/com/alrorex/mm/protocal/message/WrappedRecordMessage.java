/*
 * Serializes and parses a message with one required field, the inherited userInfo record, stored
 * as nested field 1 after its computed size. The write path checks userInfo first and throws
 * b.a.a.b_2 when it is null, so nothing is output. The parse path consumes all tags through
 * parseField, which calls back into dispatch with op 3, and only then applies the same check. The
 * size path skips the check and gives 0 for a null userInfo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class WrappedRecordMessage extends ProtoBase {
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                output.bM(1, userInfo.computeSize());
                userInfo.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            if (userInfo != null) {
                size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
            }
            return size;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 input = new b.a.a.a.a_2(data, unknownTagHandler);
            // Any tag rejected by parseField is handed to blp, and reading continues until blo
            // returns zero or less.
            for (int tag = input.blo(); tag > 0; tag = input.blo()) {
                if (!parseField(input, this, tag)) {
                    input.blp();
                }
            }
            // Nothing resets userInfo before the loop, so a value left from earlier use passes
            // this check even when the input has no field 1.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            // Operation codes outside 0 to 3, such as 4, return -1.
            return -1;
        } else {
            b.a.a.a.a_2 fieldParser = (b.a.a.a.a_2) args[0];
            WrappedRecordMessage target = (WrappedRecordMessage) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch(fieldNumber) {
                case 1:
                    LinkedList stringData = fieldParser.sW(fieldNumber);
                    int rawDataLen = stringData.size();
                    int index;
                    for (index = 0; index < rawDataLen; index++) {
                        byte[] rawText = (byte[]) stringData.get(index);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        // The ContactItem takes tags from its own bytes while its parseField
                        // returns true; if field 1 repeats, the last record becomes userInfo.
                        for (boolean more = true; more; more = item.parseField(subInput, item, subInput.blo())) {
                        }
                        target.userInfo = item;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
