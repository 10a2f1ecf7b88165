/*
 * Pairs the inherited nested ContactItem userInfo with two int codes, and requires userInfo both
 * before writing and after parsing, throwing b.a.a.b_2 when it is missing. Writing sends userInfo
 * as field 1 preceded by its computed size, then ackCode and ackFlags as fields 2 and 3.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncAck extends ProtoBase {
    public int ackCode;
    public int ackFlags;
    // userInfo (ContactItem) is from UserBase.userInfo

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            // writeTo
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            // The check runs before the writer receives anything, so a missing userInfo stops the
            // write before any field is output.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                // The nested message's computeSize goes out with field number 1 ahead of its own
                // writeTo. The size branch uses the same computeSize through bJ, so both depend on
                // ContactItem reporting its size consistently.
                w.bM(1, userInfo.computeSize());
                userInfo.writeTo(w);
            }
            w.bP(2, ackCode);
            w.bP(3, ackFlags);
            return 0;
        }
        if (op == 1) {
            // getSerializedSize
            int size = 0;
            // Unlike writing, sizing does not throw when userInfo is null; it just leaves field 1
            // out of the total.
            if (userInfo != null) {
                size += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            size += b.a.a.a_2.bI(2, ackCode);
            size += b.a.a.a_2.bI(3, ackFlags);
            return size;
        }
        if (op == 2) {
            // parseFrom
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            int tag = reader.blo();
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
            // The check comes after the whole array is read, so field 1 may appear anywhere in the
            // data. parseFrom throws only when userInfo is still null at the end.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        }
        if (op == 3) {
            // parseField
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncAck target = (SyncAck) args[1];
            int fieldNumber = (Integer) args[2];

            switch (fieldNumber) {
                case 1:
                    // field 1 -> userInfo (ContactItem)
                    LinkedList raw = reader.sW(fieldNumber);
                    for (int i = 0; i < raw.size(); i++) {
                        byte[] data = (byte[]) raw.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 subReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        // parses until the first field that is not handled
                        boolean more = true;
                        while (more) {
                            more = item.parseField(subReader, item, subReader.blo());
                        }
                        // If sW yields several arrays for field 1, each is parsed into a new
                        // ContactItem and only the last one remains in userInfo.
                        target.userInfo = item;
                    }
                    return 0;
                case 2:
                    target.ackCode = reader.blg();
                    return 0;
                case 3:
                    target.ackFlags = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        }
        return -1;
    }
}
