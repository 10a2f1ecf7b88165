/*
 * Converts a message that carries only a required inherited userInfo record to and from bytes,
 * with userInfo stored as nested field 1 after its size. A null userInfo makes writing throw
 * b.a.a.b_2 before anything is output. Parsing reads every tag through parseField, which reenters
 * dispatch with op 3, and then throws if userInfo is still missing. Computing the size makes no
 * check and yields 0 in that case.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class WrappedRecordMessageAlt extends ProtoBase {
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
            // Tags parseField turns down, by returning false, are passed to blp; the loop ends
            // once blo returns zero or less.
            for (int tag = input.blo(); tag > 0; tag = input.blo()) {
                if (!parseField(input, this, tag)) {
                    input.blp();
                }
            }
            // Because parsing leaves userInfo as it was, a record assigned before this call also
            // counts as present here.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            // Unknown operation codes return -1 without side effects.
            return -1;
        } else {
            b.a.a.a.a_2 fieldParser = (b.a.a.a.a_2) args[0];
            WrappedRecordMessageAlt target = (WrappedRecordMessageAlt) args[1];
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
                        // The nested record reads its own tags until its parseField returns false;
                        // repeated field-1 records each overwrite userInfo, keeping the last.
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
