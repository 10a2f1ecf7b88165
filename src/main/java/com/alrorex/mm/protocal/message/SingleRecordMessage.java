/*
 * Encodes and decodes a message whose only field is a required inherited userInfo record, stored
 * as field 1 as a nested record preceded by its size. Writing throws b.a.a.b_2 before any output
 * if userInfo is null. Parsing reads every tag, routes each through parseField to dispatch with op
 * 3, and throws afterwards if userInfo is still null. Sizing makes no such check and returns 0
 * when userInfo is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SingleRecordMessage extends ProtoBase {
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
            // Tags that parseField does not take go to blp; the loop stops when blo returns zero
            // or less.
            for (int tag = input.blo(); tag > 0; tag = input.blo()) {
                if (!parseField(input, this, tag)) {
                    input.blp();
                }
            }
            // userInfo is not cleared before parsing, so a record set earlier also satisfies this
            // check.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            // Codes other than 0 to 3 return -1.
            return -1;
        } else {
            b.a.a.a.a_2 fieldParser = (b.a.a.a.a_2) args[0];
            SingleRecordMessage target = (SingleRecordMessage) args[1];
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
                        // Each nested record is parsed until its parseField returns false; with
                        // several field-1 records the last one replaces the rest.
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
