/*
 * Handles a single-field message whose required field is the inherited userInfo record, written as
 * nested field 1 after its computed size. Writing stops with b.a.a.b_2 before any output when
 * userInfo is null. Reading consumes all tags, each dispatched via parseField into op 3, and
 * raises the same exception at the end if userInfo was never set. Sizing does no check and returns
 * 0 for a null userInfo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class WrappedRecordMessageB extends ProtoBase {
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
            // A false return from parseField sends the tag to blp; reading ends when blo returns
            // zero or less.
            for (int tag = input.blo(); tag > 0; tag = input.blo()) {
                if (!parseField(input, this, tag)) {
                    input.blp();
                }
            }
            // userInfo is not reset on entry to parsing, so an earlier value also makes this check
            // pass.
            if (userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            // Operation codes other than 0 to 3 give -1.
            return -1;
        } else {
            b.a.a.a.a_2 fieldParser = (b.a.a.a.a_2) args[0];
            WrappedRecordMessageB target = (WrappedRecordMessageB) args[1];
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
                        // The ContactItem is filled from its own bytes while its parseField keeps
                        // returning true; with several field-1 records the final one is kept as
                        // userInfo.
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
