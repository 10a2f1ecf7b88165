/*
 * Carries one required nested entry, the inherited userInfo, as field 1, with write, size, parse
 * and single-field read all routed through dispatch by operation code. Both writing and parsing
 * throw b.a.a.b_2 when userInfo is null, while sizing simply returns 0 in that case.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchPayResponse extends ProtoBase {

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int temp = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The exception is raised before anything is written, so the writer receives no
            // partial output.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
        } else if (op == 1) {
            if (this.userInfo != null) {
                temp += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
        } else if (op == 2) {
            byte[] rawData = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(rawData, unknownTagHandler);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            // Checked after the whole buffer is read, so input lacking field 1 fails here.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            // The entry is stored on args[1], which may be a different message from this.
            BatchPayResponse message = (BatchPayResponse) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();

            switch (fieldNumber) {
                case 1:
                    // Every field-1 entry becomes a fresh ContactItem assigned in turn, so the
                    // last entry wins; each nested parse stops at the first false from parseField.
                    LinkedList userList = reader.sW(1);
                    for (int i = 0; i < userList.size(); i++) {
                        byte[] bytes = (byte[]) userList.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 innerReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int fn = innerReader.blo();
                            hasMore = item.parseField(innerReader, item, fn);
                        }
                        message.userInfo = item;
                    }
                    break;
                // Any other field number returns -1 and leaves the message as it was.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return temp;
    }
}
